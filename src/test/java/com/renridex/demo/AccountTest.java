/*
 * Drives the account screens under Robolectric, starting each test from the session that logIn
 * stores (or from none) and from the server's reset seed. Taps are made with performClick, and
 * server replies are pumped with waitFor or settle before the test checks views, SharedData values
 * or the server's state JSON. A screen that a tap starts is checked through the next started
 * Intent, or reached with follow when the test carries on inside it. Each step of interest is also
 * drawn to a PNG under target/png.
 */
package com.renridex.demo;

import static com.renridex.demo.SignInTest.dismissSnackbar;
import static com.renridex.demo.SignInTest.follow;
import static com.renridex.demo.SignInTest.stored;
import static com.renridex.demo.SignInTest.waitForSnackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renridex.demo.activity.ChangePasswordActivity;
import com.renridex.demo.activity.LoginActivity;
import com.renridex.demo.activity.MainActivity;
import com.renridex.demo.activity.PrivacyPolicyActivity;
import com.renridex.demo.activity.ProfileActivity;
import com.renridex.demo.activity.TermsConditionActivity;
import com.renridex.demo.activity.VerifyActivity;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Account jobs: the profile tab and screen, change password, log out, and the login prompt. */
public class AccountTest extends AppHarness {

    @Test
    public void profileTabRowsOpenProfileChangePasswordPrivacyAndTerms() throws Exception {
        // The session is stored before MainActivity is built, so the home starts in the logged-in
        // state.
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View profileTab = openProfileTab(main);
        assertEquals(main.getString(R.string.title_my_profile), ((TextView) main.findViewById(R.id.txt_header_title)).getText().toString());
        assertTrue(shown(profileTab.findViewById(R.id.layout_change_password)));
        savePng(main, "profile-tab.png");

        // rows and screens are parallel arrays: a click on rows[i] must start screens[i], so a new
        // row needs its screen at the same index.
        int[] rows = {R.id.layout_profile, R.id.layout_change_password, R.id.layout_privacy_policy, R.id.layout_terms_condition};
        Class<?>[] screens = {ProfileActivity.class, ChangePasswordActivity.class, PrivacyPolicyActivity.class, TermsConditionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            profileTab.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes the Intent off the queue, so each pass sees only the
            // screen that its own click started.
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void profileScreenShowsTheStoredProfileAndUpdateSavesIt() throws Exception {
        logIn();
        SharedData stored = stored();
        stored.setString(Constant.USER_EMAIL, "asha.patel@example.com");
        stored.setString(Constant.USER_ADDRESS, "21 Lake View Society, Satellite, Ahmedabad");
        // The photo URL comes from the server's base URL by swapping its /api/ segment for the
        // image path, so the same server serves the picture.
        stored.setString(Constant.USER_PHOTO, server().baseUrl().replace("/api/", "/files/images/profile-asha.png"));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Asha Patel", text(profile, R.id.edit_name));
        assertEquals("asha.patel@example.com", text(profile, R.id.edit_email));
        assertEquals(MOBILE, text(profile, R.id.edit_mobile));
        assertEquals("21 Lake View Society, Satellite, Ahmedabad", text(profile, R.id.edit_address));
        ImageView photo = profile.findViewById(R.id.image_profile);
        // The stored photo replaces the app_image placeholder once it has loaded.
        int placeholderWidth = profile.getDrawable(R.drawable.app_image).getIntrinsicWidth();
        // A width different from the placeholder's shows that the served image has been bound.
        // This assumes the seed image and app_image differ in intrinsic width.
        waitFor(() -> photo.getDrawable() != null && photo.getDrawable().getIntrinsicWidth() != placeholderWidth);

        type(profile, R.id.edit_name, "Asha P. Mehta");
        type(profile, R.id.edit_address, "9 Park Street, Ahmedabad");
        profile.findViewById(R.id.btn_update_profile).performClick();
        // Waiting for the snackbar text proves the update reply has been handled before the stored
        // values are read.
        assertEquals("Your profile has been updated.", waitForSnackbar(profile));
        assertEquals("Asha P. Mehta", stored.getString(Constant.USER_NAME));
        assertEquals("9 Park Street, Ahmedabad", stored.getString(Constant.USER_ADDRESS));
        // The update leaves the stored photo path as it was.
        assertTrue(stored.getString(Constant.USER_PHOTO).endsWith("/files/images/profile-asha.png"));
        // The match is on an exact substring of the state JSON, so it relies on this field order
        // and on the unchanged email and mobile lying next to the new name and address.
        assertTrue(server().stateJson().contains("\"name\":\"Asha P. Mehta\",\"email\":\"asha.patel@example.com\",\"mobile\":\"9876543210\",\"address\":\"9 Park Street, Ahmedabad\""));
        savePng(profile, "profile.png");
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheNewOneThenLogsIn() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openProfileTab(main).findViewById(R.id.layout_change_password).performClick();
        ChangePasswordActivity change = follow(main, ChangePasswordActivity.class);
        // New and confirm match, so only the old-password check can fail.
        type(change, R.id.edit_old_password, "not-it");
        type(change, R.id.edit_new_password, "fresh22");
        type(change, R.id.edit_confirm_new_password, "fresh22");
        change.findViewById(R.id.btn_update).performClick();
        assertEquals("Your old password is wrong.", waitForSnackbar(change));
        dismissSnackbar();
        // A failed check keeps the screen open for another try.
        assertFalse(change.isFinishing());

        type(change, R.id.edit_old_password, PASSWORD);
        change.findViewById(R.id.btn_update).performClick();
        // Polled inside waitFor because the success snackbar appears only once the server's reply
        // has been handled.
        waitFor(() -> "Your password has been changed.".equals(waitForSnackbar(change)));
        savePng(change, "change-password.png");
        dismissSnackbar();
        // Success finishes the screen, unlike the failure above.
        assertTrue(change.isFinishing());

        // The login screen is built directly with the MOBILE extra and the new password. Success
        // shows that the server now holds fresh22.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(Constant.MOBILE, MOBILE)).setup().get();
        type(login, R.id.edit_password, "fresh22");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Welcome back, Asha Patel.", waitForSnackbar(login));
    }

    @Test
    public void logoutFromTheDrawerClearsTheLoginAndHomeShowsTheLoggedOutDrawer() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer's logout row opens a confirm dialog rather than logging out at once.
        main.findViewById(R.id.drawer_layout).findViewById(R.id.drawer_logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.msg_logout), ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        saveDialogPng(dialog, "logout-dialog.png");
        // Only the dialog's okay button carries out the logout.
        dialog.findViewById(R.id.btn_okay).performClick();

        assertLoggedOutHome(main, "logged-out-home.png");
    }

    @Test
    public void anUnknownTokenInAReplyLogsOut() throws Exception {
        logIn();
        // The stored token is replaced with one that the server's reset seed does not know.
        stored().setString(Constant.ACCESS_TOKEN, "token-the-server-no-longer-knows");
        // Home asks for the categories with the token; the server answers success 2.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home finishes itself once that reply has been handled, so finishing is the signal to
        // wait for.
        waitFor(main::isFinishing);
        assertLoggedOutHome(main, "stale-token-home.png");
    }

    @Test
    public void loggedOutProfileAddressesAndPhotoOrderAskToLogInWhoseOkayOpensVerify() throws Exception {
        // Without logIn the app starts logged out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three entry points are checked: the profile menu tab, the drawer's addresses row and the
        // floating action button.
        View[] taps = {main.findViewById(R.id.menu_profile),
                main.findViewById(R.id.drawer_layout).findViewById(R.id.drawer_addresses), main.findViewById(R.id.fab)};
        for (View tap : taps) {
            tap.performClick();
            // settle lets the prompt dialog show before ShadowDialog is asked for it.
            settle();
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            assertEquals("Please log in to continue", ((TextView) prompt.findViewById(R.id.txt_title)).getText().toString());
            saveDialogPng(prompt, "login-prompt.png");
            prompt.findViewById(R.id.btn_okay).performClick();
            assertFalse(prompt.isShowing());
            // Because nextStarted consumes the Intent, each pass checks only the VerifyActivity
            // start of its own tap.
            assertEquals(VerifyActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
        // The prompt stands in place of the tab, so no ProfileFragment is ever attached.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ProfileFragment"));
    }

    // ------------------------------------------------------------------ helpers

    private static View openProfileTab(MainActivity main) {
        main.findViewById(R.id.menu_profile).performClick();
        settle();
        // The fragment is looked up by its tag, and its view is the root that the row lookups
        // search.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        assertNotNull(tab);
        return tab.getView();
    }

    /** Logout finished the old home, cleared the login and started a home with the logged-out drawer. */
    private static void assertLoggedOutHome(MainActivity old, String png) throws Exception {
        assertTrue(old.isFinishing());
        SharedData stored = stored();
        // false and "" are also SharedData's defaults for missing keys, so these checks pass
        // whether the keys were cleared or removed.
        assertFalse(stored.getBoolean(Constant.IS_LOGIN));
        assertEquals("", stored.getString(Constant.ACCESS_TOKEN));
        assertEquals("", stored.getString(Constant.USER_NAME));
        // The logged-out home is the one that the old activity started, not the finished old
        // instance.
        MainActivity main = follow(old, MainActivity.class);
        View drawer = main.findViewById(R.id.drawer_layout);
        assertTrue(shown(drawer.findViewById(R.id.btn_login)));
        // In the logged-out drawer the login button shows and the logout row is hidden.
        assertFalse(shown(drawer.findViewById(R.id.drawer_logout)));
        main.findViewById(R.id.header_button).performClick();
        dismissSnackbar();
        savePng(main, png);
    }

    private static void saveDialogPng(Dialog dialog, String name) throws Exception {
        // settle lets the dialog lay out first. Its own window's decor view is drawn because the
        // dialog does not live in the activity's window.
        settle();
        savePng(dialog.getWindow().getDecorView(), name);
    }
}
