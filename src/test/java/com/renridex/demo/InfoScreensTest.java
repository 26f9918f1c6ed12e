/*
 * Drives the contact us, notifications, privacy policy and terms screens under Robolectric. Each
 * test clicks through MainActivity, then builds the next screen from the intent MainActivity
 * started, except the form test, which builds the contact screen directly. The HostGeocoder shadow
 * answers the contact screen's address lookup from a static list that a test fills. The @Before
 * method resets that list and empties the cart, so badge counts start from only the rows the test
 * adds. checkHeader is called last in each of the three screen tests that use it, because it
 * empties the cart and finishes the activity.
 */
package com.renridex.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.renridex.demo.activity.CartActivity;
import com.renridex.demo.activity.ContactUsActivity;
import com.renridex.demo.activity.MainActivity;
import com.renridex.demo.activity.NotificationActivity;
import com.renridex.demo.activity.PrivacyPolicyActivity;
import com.renridex.demo.activity.TermsConditionActivity;
import com.renridex.demo.model.Products;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Contact us, notifications, privacy policy and terms, each opened from MainActivity, and their headers. */
@Config(shadows = InfoScreensTest.HostGeocoder.class)
public class InfoScreensTest extends AppHarness {


    /**
     * Robolectric's Geocoder has no geocoding backend: the synchronous getFromLocationName that
     * the app calls waits for an answer that never comes. This answers it at once with the hits a
     * test supplies (none by default), as a device's geocoder would, and keeps the name asked.
     */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Static, so a test sets hits and reads asked without a handle on the shadow instance
         * Robolectric makes for each Geocoder; they outlive a test, hence the reset in emptyCart.
         */
        static List<Address> hits = new ArrayList<>();
        static String asked;

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults, double lowerLeftLatitude,
                double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude) {
            asked = name;
            // Returns a copy of at most maxResults hits: one hit with maxResults 5 gives min(5, 1)
            // = 1 address; no hits give an empty list. The copy keeps the app's use of the result
            // from touching hits.
            return new ArrayList<>(hits.subList(0, Math.min(maxResults, hits.size())));
        }
    }

    /**
     * A new test instance is built for each test, so these helpers are fresh per test but share
     * the application's stored data and cart.
     */
    private final SharedData sharedData = new SharedData(RuntimeEnvironment.getApplication());
    private final DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());

    @Before
    public void emptyCart() {
        db.clearCart();
        // Replaced rather than left as is, because the static list would otherwise carry the
        // previous test's hits into this one.
        HostGeocoder.hits = new ArrayList<>();
        HostGeocoder.asked = null;
    }

    @Test
    public void contactUsFromTheDrawerMarksTheFirmOnTheMap() throws Exception {
        logIn();
        Address firm = new Address(Locale.getDefault());
        firm.setLatitude(23.0365);
        firm.setLongitude(72.5611);
        HostGeocoder.hits.add(firm);
        // The badge later expects "2" from this one row. It counts quantity, not rows, which is
        // one.
        addToCart(1, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settings give the firm; home stores the category lists that the logged-in badge counts by.
        waitFor(() -> !sharedData.getString(Constant.SETTING_FIRM_ADDRESS).isEmpty()
                && !sharedData.getString(Constant.LIST_OF_SUB_CATEGORY_IDS).isEmpty());
        // The header button opens the drawer so its contact row can be clicked.
        main.findViewById(R.id.header_button).performClick();
        main.findViewById(R.id.drawer_contact_us).performClick();
        Activity contact = open(main, ContactUsActivity.class);

        // The contact screen geocodes the firm address that the settings stored; asked holds the
        // exact string it sent.
        assertEquals("12 Station Road, Navrangpura, Ahmedabad, Gujarat 380009, India", HostGeocoder.asked);
        GoogleMap map = mapOf(contact);
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertEquals("Green Basket Stores", marker.getTitle());
        assertEquals(23.0365, marker.getPosition().latitude, 1e-9);
        assertEquals(72.5611, marker.getPosition().longitude, 1e-9);
        // The camera ends at zoom 19, centred on the marker's position.
        assertEquals(19f, map.getLastCameraUpdate().getZoom(), 0f);
        assertEquals(marker.getPosition(), map.getLastCameraUpdate().getTarget());
        assertEquals("Contact Us", title(contact));
        snap(contact, "contact-us.png");
        // After this, the header check adds 4 more units, so the badge goes from 2 to 6 before the
        // cart is emptied.
        checkHeader(contact, "2");
    }

    @Test
    public void contactFormShowsEachErrorInTurnThenClosesTheKeyboard() throws Exception {
        // Built directly, so no geocoder hit was added and the map stays without a marker.
        Activity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertTrue("no geocoder hit, no marker", mapOf(contact).getMarkers().isEmpty());
        View submit = contact.findViewById(R.id.btn_submit);

        // Each submit reports only the first failing field, in the order name, email, mobile,
        // mobile length, message. So email has no error while the name is empty.
        submit.performClick();
        assertEquals("Enter your name", error(contact, R.id.text_input_name));
        assertNull(error(contact, R.id.text_input_email));
        type(contact, R.id.edit_name, "Ravi Shah");
        submit.performClick();
        assertEquals("Enter your email", error(contact, R.id.text_input_email));
        type(contact, R.id.edit_email, "ravi@example.com");
        submit.performClick();
        assertEquals("Enter your mobile number", error(contact, R.id.text_input_mobile));
        // Five digits pass the empty check but fail the 10-digit rule, so the mobile field's error
        // text changes.
        type(contact, R.id.edit_mobile, "98765");
        submit.performClick();
        assertEquals("Enter a 10-digit mobile number", error(contact, R.id.text_input_mobile));
        assertNull(error(contact, R.id.text_input_message));
        type(contact, R.id.edit_mobile, "9876501234");
        submit.performClick();
        assertEquals("Enter your message", error(contact, R.id.text_input_message));
        snap(contact, "contact-form-errors.png");

        EditText message = contact.findViewById(R.id.edit_message);
        type(contact, R.id.edit_message, "Do you deliver on Sundays?");
        message.requestFocus();
        // Robolectric's activity reports only the focus a test hands it, where Android finds it.
        shadowOf(contact).setCurrentFocus(message);
        InputMethodManager keyboard = contact.getSystemService(InputMethodManager.class);
        // The keyboard is shown first, so the assertions can see the final submit hide it.
        keyboard.showSoftInput(message, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        submit.performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // A form that passes every check still leaves the screen open.
        assertFalse(contact.isFinishing());
    }

    @Test
    public void notificationsFromTheHeaderBellShowTheHeaderAndCartLink() throws Exception {
        addToCart(5, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_notification).performClick();
        Activity notifications = open(main, NotificationActivity.class);
        assertEquals("Notifications", title(notifications));
        // The bell is hidden on its own screen, so checkHeader skips its bell branch here.
        assertFalse("no bell on its own screen", shown(notifications.findViewById(R.id.layout_notification)));
        snap(notifications, "notifications.png");
        checkHeader(notifications, "3");
    }

    @Test
    public void privacyPolicyFromTheProfileTabShowsTheBundledPage() throws Exception {
        checkPageFromProfile(R.id.layout_privacy_policy, PrivacyPolicyActivity.class, "Privacy Policy", "privacy.html");
    }

    @Test
    public void termsFromTheProfileTabShowTheBundledPage() throws Exception {
        checkPageFromProfile(R.id.layout_terms_condition, TermsConditionActivity.class, "Terms & Conditions", "terms.html");
    }

    private void checkPageFromProfile(int row, Class<? extends Activity> screen, String title, String page) throws Exception {
        // The login and one unit in the cart give this screen's header badge a count of "1".
        logIn();
        addToCart(1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_profile).performClick();
        // Idling lets the profile tab's views appear before the row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(row).performClick();
        Activity activity = open(main, screen);
        assertEquals(title, title(activity));
        WebView webView = activity.findViewById(R.id.webview);
        // The page comes from the app's bundled assets, not from the network.
        assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open(page)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The asset's title is matched with & escaped, so "Terms & Conditions" must appear as
            // "Terms &amp; Conditions".
            assertTrue(page + " is a page titled " + title, html.contains("<title>" + title.replace("&", "&amp;") + "</title>"));
        }
        // The screenshot takes the page's name, e.g. "privacy.html" becomes "privacy.png".
        snap(activity, page.replace(".html", ".png"));
        checkHeader(activity, "1");
    }

    /**
     * The header's jobs: the badge shows the cart count and follows UPDATE_CART_COUNT, the bell
     * (where shown) opens notifications, the cart icon opens the cart, back closes the screen.
     */
    private void checkHeader(Activity activity, String count) {
        TextView badge = activity.findViewById(R.id.txt_count_cart);
        assertTrue(shown(badge));
        assertEquals(count, badge.getText().toString());
        // Adds 4 units, then broadcasts UPDATE_CART_COUNT and idles the main looper so the
        // screen's receiver runs before the text is read.
        addToCart(1, 4);
        activity.sendBroadcast(new Intent(Constant.UPDATE_CART_COUNT));
        shadowOf(Looper.getMainLooper()).idle();
        // Expected count is the old one plus 4, e.g. "3" becomes "7".
        assertEquals(String.valueOf(Integer.parseInt(count) + 4), badge.getText().toString());
        // At zero units the badge must be hidden, not just show "0".
        db.clearCart();
        activity.sendBroadcast(new Intent(Constant.UPDATE_CART_COUNT));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("empty cart, no badge", shown(badge));

        View bell = activity.findViewById(R.id.layout_notification);
        // The bell is only tried where the screen shows it.
        if (shown(bell)) {
            bell.performClick();
            assertEquals(NotificationActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        }
        activity.findViewById(R.id.layout_cart).performClick();
        assertEquals(CartActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Back comes last because it finishes the activity.
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Lets layout and the fields' label and error animations finish, then renders the screen. */
    private static void snap(Activity activity, String name) throws Exception {
        // Advancing the main looper's clock by one second lets delayed layout and the field
        // animations run before the render.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        savePng(activity, name);
    }

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        // The target class is checked first, then the screen is built from that same intent, so
        // its extras reach the new activity.
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        // Idles the main looper so tasks posted during setup have run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void addToCart(int productId, int qty) {
        // Builds the product from JSON with a single unit priced 120.0, filling the fields the
        // cart needs.
        Products.Result product = new Gson().fromJson("{\"id\":" + productId + ",\"name\":\"Item\",\"image\":\"i.png\","
                + "\"images\":[],\"thumb_images\":[],\"category_id\":1,\"sub_category_id\":1,"
                + "\"units\":[{\"unit_id\":1,\"unit_name\":\"1 kg\",\"price\":120.0}]}", Products.Result.class);
        db.addProduct(product, 120.0, qty, "1 kg", 1);
    }

    private static GoogleMap mapOf(Activity activity) {
        // Holds the map the callback hands over.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.map);
        fragment.getMapAsync(map::set);
        // Returns only what the callback set before getMapAsync returned; null if it had not
        // called back by then.
        return map.get();
    }

    private static String title(Activity activity) {
        // Reads the header's title text.
        return ((TextView) activity.findViewById(R.id.txt_title)).getText().toString();
    }

}
