/*
 * Walks the sign-in screens, chaining them with follow, which builds whichever activity the
 * current one last started from that very intent. VerifyActivity sends a number to a different
 * screen depending on its state on the test server: login, set password, or wait for verification.
 * Tests type into fields, tap buttons and read results from field errors, from snackbars read by
 * waitForSnackbar, from SharedData and from server().stateJson(). Screens that finish or move on
 * after a snackbar are advanced with dismissSnackbar, which idles the main looper.
 * assertLoggedInHome is the shared check after a login or password set succeeds.
 */
package com.renridex.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renridex.demo.activity.ForgotPasswordActivity;
import com.renridex.demo.activity.LoginActivity;
import com.renridex.demo.activity.MainActivity;
import com.renridex.demo.activity.PasswordSetActivity;
import com.renridex.demo.activity.SignUpActivity;
import com.renridex.demo.activity.VerifyActivity;
import com.renridex.demo.activity.VerifyInProcessActivity;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Sign-in jobs: verify a number, log in, set a password, sign up, forgot password. */
public class SignInTest extends AppHarness {


    @Test
    public void verifyingANumberFromTheDrawerLeadsToTheScreenItsStateNeeds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login button sits inside the drawer layout of a logged-out home screen.
        main.findViewById(R.id.drawer_layout).findViewById(R.id.btn_login).performClick();
        VerifyActivity verify = follow(main, VerifyActivity.class);

        // MOBILE is a registered number with a password, so it leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), verifyNumber(verify, MOBILE).getComponent().getClassName());
        // This number has no password yet, so it leads to the set-password screen, and the number
        // is passed on as the MOBILE extra.
        Intent next = verifyNumber(verify, "9876543211");
        assertEquals(PasswordSetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9876543211", next.getStringExtra(Constant.MOBILE));
        // An unverified number first asks the server to verify it (login_verify), then waits.
        assertEquals(VerifyInProcessActivity.class.getName(), verifyNumber(verify, "9876543212").getComponent().getClassName());
        // Exactly one verify request reached the server during the three checks.
        assertTrue(server().stateJson().contains("\"login_verify_requests\":1"));
    }

    @Test
    public void wrongInputIsRefusedOnScreenAndLogsNobodyIn() throws Exception {
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        verify.findViewById(R.id.btn_verify).performClick();
        // An empty field shows error_mobile on the input layout without calling the server.
        assertEquals(verify.getString(R.string.error_mobile), error(verify, R.id.text_input_mobile));
        type(verify, R.id.edit_mobile, "98765");
        verify.findViewById(R.id.btn_verify).performClick();
        // Five digits fail the length check and show error_mobile_valid.
        assertEquals(verify.getString(R.string.error_mobile_valid), error(verify, R.id.text_input_mobile));
        type(verify, R.id.edit_mobile, "9000000000");
        verify.findViewById(R.id.btn_verify).performClick();
        // A well-formed unknown number does reach the server, whose refusal comes back as a
        // snackbar.
        assertEquals("This mobile number is not registered. Please sign up.", waitForSnackbar(verify));
        // The refused number starts no screen.
        assertNull(nextStarted(verify));
        savePng(verify, "verify-unknown.png");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(Constant.MOBILE, MOBILE)).setup().get();
        type(login, R.id.edit_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Wrong mobile number or password.", waitForSnackbar(login));
        savePng(login, "login-wrong.png");

        PasswordSetActivity set = Robolectric.buildActivity(PasswordSetActivity.class,
                new Intent().putExtra(Constant.MOBILE, "9876543211")).setup().get();
        type(set, R.id.edit_password, "newpass1");
        // The passwords differ only in case; the match is case-sensitive, so the confirm field
        // shows the mismatch error.
        type(set, R.id.edit_password_confirm, "Newpass1");
        set.findViewById(R.id.btn_set_password).performClick();
        assertEquals(set.getString(R.string.error_password_match_new), error(set, R.id.text_input_password_confirm));
        settle();
        savePng(set, "password-mismatch.png");
        // None of the three failures stored a login, and the mismatched password never reached the
        // server.
        assertFalse(new SharedData(login).getBoolean(Constant.IS_LOGIN));
        assertFalse(server().stateJson().contains("newpass"));
    }

    @Test
    public void loggingInStoresTheLoginAndHomeShowsTheCustomer() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(Constant.MOBILE, MOBILE)).setup().get();
        // The number from the intent is filled in, so only the password is typed.
        assertEquals(MOBILE, ((EditText) login.findViewById(R.id.edit_mobile)).getText().toString());
        type(login, R.id.edit_password, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Welcome back, Asha Patel.", waitForSnackbar(login));
        savePng(login, "login.png");

        SharedData stored = new SharedData(login);
        // The token, user id, email and photo path come from the server's login reply and are kept
        // in SharedData.
        assertEquals("asha-token-" + MOBILE, stored.getString(Constant.ACCESS_TOKEN));
        assertEquals(1, stored.getInt(Constant.USER_ID));
        assertEquals("asha.patel@example.com", stored.getString(Constant.USER_EMAIL));
        assertTrue(stored.getString(Constant.USER_PHOTO).endsWith("/files/images/profile-asha.png"));
        assertLoggedInHome(login, "Asha Patel", MOBILE, "login-home.png");
    }

    @Test
    public void settingAPasswordLogsInWithIt() throws Exception {
        PasswordSetActivity set = Robolectric.buildActivity(PasswordSetActivity.class,
                new Intent().putExtra(Constant.MOBILE, "9876543211")).setup().get();
        type(set, R.id.edit_password, "newpass1");
        type(set, R.id.edit_password_confirm, "newpass1");
        set.findViewById(R.id.btn_set_password).performClick();
        assertEquals("Your password has been set.", waitForSnackbar(set));
        // The new password is stored on the server, and the reply's token (prefix "tok-") is saved
        // as the login.
        assertTrue(server().stateJson().contains("\"password\":\"newpass1\""));
        assertTrue(new SharedData(set).getString(Constant.ACCESS_TOKEN).startsWith("tok-"));
        assertLoggedInHome(set, "Ravi Shah", "9876543211", "password-set-home.png");
    }

    @Test
    public void signingUpStoresAnUnverifiedCustomerWhoseNumberThenAwaitsTheShop() throws Exception {
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        verify.findViewById(R.id.btn_sign_up).performClick();
        SignUpActivity signUp = follow(verify, SignUpActivity.class);
        type(signUp, R.id.edit_name, "Kiran Rao");
        type(signUp, R.id.edit_email, "kiran@example.com");
        type(signUp, R.id.edit_mobile, "9123456780");
        type(signUp, R.id.edit_address, "5 Hill Road, Pune");
        signUp.findViewById(R.id.btn_sign_up).performClick();
        // The snackbar shows the server's message after sign-up.
        assertEquals("Thank you for registering. The shop will verify your number soon.", waitForSnackbar(signUp));
        savePng(signUp, "sign-up.png");
        // The regex requires the four fields next to each other in this order, with verify_status
        // 0 somewhere after them in the state.
        assertTrue(server().stateJson().matches(
                ".*\"name\":\"Kiran Rao\",\"email\":\"kiran@example.com\",\"mobile\":\"9123456780\",\"address\":\"5 Hill Road, Pune\".*\"verify_status\":0.*"));
        // The waiting screen is started only once the snackbar has timed out, so it is dismissed
        // before follow.
        dismissSnackbar();
        VerifyInProcessActivity waiting = follow(signUp, VerifyInProcessActivity.class);
        assertTrue(signUp.isFinishing());
        savePng(waiting, "verify-in-process.png");
        waiting.findViewById(R.id.btn_okay).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(waiting).getComponent().getClassName());

        // The same verify screen is reused; the newly registered but unverified number now leads
        // to the waiting screen.
        assertEquals(VerifyInProcessActivity.class.getName(), verifyNumber(verify, "9123456780").getComponent().getClassName());
    }

    @Test
    public void forgotPasswordNeedsAnEmailAndShowsTheServersAnswer() throws Exception {
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        verify.findViewById(R.id.btn_forgot_password).performClick();
        ForgotPasswordActivity forgot = follow(verify, ForgotPasswordActivity.class);
        forgot.findViewById(R.id.btn_reset_password).performClick();
        // An empty email is refused on the field before any request.
        assertEquals(forgot.getString(R.string.error_email), error(forgot, R.id.text_input_email));
        type(forgot, R.id.edit_email, "asha.patel@example.com");
        forgot.findViewById(R.id.btn_reset_password).performClick();
        assertEquals("A link to reset your password has been sent to asha.patel@example.com.", waitForSnackbar(forgot));
        // One reset request reached the server, and the screen finishes after its snackbar times
        // out.
        assertTrue(server().stateJson().contains("\"password_reset_requests\":1"));
        savePng(forgot, "forgot.png");
        dismissSnackbar();
        assertTrue(forgot.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Types the number into VerifyActivity, taps Verify and gives the screen it then starts. */
    private static Intent verifyNumber(VerifyActivity verify, String mobile) {
        type(verify, R.id.edit_mobile, mobile);
        verify.findViewById(R.id.btn_verify).performClick();
        // The one-element array lets the polling lambda keep the first non-null intent it sees and
        // return it.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(verify)) != null);
        return next[0];
    }

    /** After a successful login screen: the snackbar goes, home opens and its drawer shows the customer. */
    static void assertLoggedInHome(Activity login, String name, String mobile, String png) throws Exception {
        // The screen finishes only after its snackbar is dismissed, so the timeout has to run
        // before the finishing check.
        dismissSnackbar();
        assertTrue(login.isFinishing());
        MainActivity main = follow(login, MainActivity.class);
        View drawer = main.findViewById(R.id.drawer_layout);
        assertEquals(name, ((TextView) drawer.findViewById(R.id.txt_user_name)).getText().toString());
        assertEquals(mobile, ((TextView) drawer.findViewById(R.id.txt_user_mobile)).getText().toString());
        // A logged-in drawer shows logout and hides the login button.
        assertTrue(shown(drawer.findViewById(R.id.drawer_logout)));
        assertFalse(shown(drawer.findViewById(R.id.btn_login)));
        main.findViewById(R.id.header_button).performClick();
        dismissSnackbar();
        savePng(main, png);
    }

    /** Builds the activity that the given one started last, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        // Checking the class name first makes a wrong screen fail with a clear message instead of
        // a build error.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static String waitForSnackbar(Activity activity) {
        // Polls the window's decor view for Material's snackbar_text view, which exists only while
        // a snackbar is shown.
        waitFor(() -> activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** Lets a short snackbar time out, which runs its dismiss callback (and ends other animations). */
    static void dismissSnackbar() {
        // Four seconds outlasts both Material's short and long snackbar durations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    static SharedData stored() {
        // The application context lets this be read without any activity.
        return new SharedData(RuntimeEnvironment.getApplication());
    }
}
