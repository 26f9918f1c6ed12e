/*
 * Drives the cart, its stock check against the server, the checkout address screen and the address
 * list and form end to end under Robolectric, against the harness's fake server. Each test reaches
 * its screen through the private helpers: home() logs in and waits for the settings, addToCart()
 * fills the local cart database from the server's own product data, and openCart(), openCheckout()
 * and openAddresses() tap the real button and build the next activity from the intent it started.
 * Results are read back from views, from the Snackbar texts gathered by snackbars(), and from the
 * server's state through state() and asha().
 */
package com.renridex.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renridex.demo.activity.AddAddressActivity;
import com.renridex.demo.activity.AddressActivity;
import com.renridex.demo.activity.CartActivity;
import com.renridex.demo.activity.MainActivity;
import com.renridex.demo.activity.ThankYouActivity;
import com.renridex.demo.activity.VerifyActivity;
import com.renridex.demo.connection.ApiClient;
import com.renridex.demo.model.ProductDetail;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Cart, stock check, checkout and addresses. */
public class CheckoutTest extends AppHarness {

    @Test
    public void cartShowsOfferedRowsAtTheirUnitPriceAndFollowsPlusMinusAndDelete() throws Exception {
        MainActivity home = home();
        addToCart(1, 1, 1);   // Basmati Rice, its second unit: 5 kg at 560
        addToCart(12, 0, 2);  // Blue Ball Pen, 1 piece at 10
        addToCart(18, 0, 1);  // Salted Peanuts: Snacks, which the shop no longer offers below
        // Written after home() has stored the offered category ids, so this narrower list is the
        // one the cart sees; with only categories 1 and 2 offered, the Snacks row is left out and
        // the cart lists two rows.
        prefs().setString(Constant.LIST_OF_CATEGORY_IDS, "[1,2]");
        CartActivity cart = openCart(home);
        RecyclerView rows = cart.findViewById(R.id.recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Basmati Rice", text(row(rows, 0), R.id.txt_name));
        assertEquals("Rs. 560.0", text(row(rows, 0), R.id.txt_price));
        assertEquals("1", text(row(rows, 0), R.id.txt_qty));
        assertTrue(((ImageView) row(rows, 0).findViewById(R.id.image)).getDrawable() != null);
        // 580 is one 5 kg rice at 560 plus two pens at 10 each, 560 + 2 x 10.
        assertEquals("Rs. 580.0", text(cart, R.id.txt_total));
        savePng(cart, "cart.png");

        click(row(rows, 0).findViewById(R.id.btn_plus));
        assertEquals("2", text(row(rows, 0), R.id.txt_qty));
        // Rice at 2 x 560 = 1120 plus the pens' 20 gives 1140, and the home badge follows the
        // change.
        assertEquals("Rs. 1140.0", text(cart, R.id.txt_total));
        assertEquals("4", text(home, R.id.txt_count_cart));
        click(row(rows, 1).findViewById(R.id.btn_minus));
        // The pens drop to 1, so 1120 + 10 = 1130, and the badge goes from 4 to 3.
        assertEquals("Rs. 1130.0", text(cart, R.id.txt_total));
        assertEquals("3", text(home, R.id.txt_count_cart));

        // Deleting asks first; confirm() checks the dialog's question and accepts it, which leaves
        // 2 x 560 = 1120 of rice.
        click(row(rows, 1).findViewById(R.id.btn_delete));
        confirm(getString(R.string.msg_delete_product));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Rs. 1120.0", text(cart, R.id.txt_total));
        click(row(rows, 0).findViewById(R.id.btn_delete));
        confirm(getString(R.string.msg_delete_product));
        // With the last row gone the empty message replaces the total block and the home badge
        // hides.
        assertTrue(shown(cart.findViewById(R.id.txt_no_data)));
        assertFalse(shown(cart.findViewById(R.id.layout_total)));
        assertFalse(shown(home.findViewById(R.id.txt_count_cart)));
        savePng(cart, "cart-empty.png");
    }

    @Test
    public void stockCheckMarksRowsOverStockAndHoldsCheckoutUntilTheyFit() throws Exception {
        MainActivity home = home();
        addToCart(14, 0, 3);  // Permanent Marker: the server has 2
        addToCart(13, 0, 1);  // Pencil HB
        CartActivity cart = openCart(home);
        RecyclerView rows = cart.findViewById(R.id.recycler);
        // The alert appears once the stock check has answered, so the test waits for it on the
        // marker row, whose 3 exceed the server's 2, while the pencil row has none.
        waitFor(() -> shown(row(rows, 0).findViewById(R.id.txt_alert)));
        assertFalse(shown(row(rows, 1).findViewById(R.id.txt_alert)));
        // Checkout is held while the marker is over stock: no activity is started and a Snackbar
        // gives the reason.
        cart.findViewById(R.id.btn_checkout).performClick();
        settle();
        assertNull(nextStarted(cart));
        assertTrue(snackbars(cart).contains(getString(R.string.msg_over_stock)));
        savePng(cart, "cart-over-stock.png");

        // Lowering the marker to 2 fits the stock, the alert goes, and checkout now starts
        // AddressActivity with flag 2, the same path openCheckout() takes.
        click(row(rows, 0).findViewById(R.id.btn_minus));
        assertFalse(shown(row(rows, 0).findViewById(R.id.txt_alert)));
        cart.findViewById(R.id.btn_checkout).performClick();
        Intent next = nextStarted(cart);
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(Constant.FLAG, 0));
    }

    @Test
    public void aGuestsCheckoutAsksToLogInFirst() throws Exception {
        // Built without logIn(), so the app runs as a guest; waiting on the stock setting makes
        // sure the settings are stored before the cart is opened.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> prefs().getInt(Constant.SETTING_STOCK_MANAGE) == 1);
        addToCart(13, 0, 1);
        CartActivity cart = openCart(home);
        cart.findViewById(R.id.btn_checkout).performClick();
        settle();
        // A guest's checkout shows a dialog whose okay button starts VerifyActivity instead of the
        // address screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        assertEquals(VerifyActivity.class.getName(), nextStarted(cart).getComponent().getClassName());
    }

    @Test
    public void checkoutTotalsFollowTheShippingAddressAndTheOrderReachesTheServer() throws Exception {
        MainActivity home = home();
        addToCart(1, 1, 1);   // 560
        addToCart(12, 0, 2);  // 2 x 10
        AddressActivity checkout = openCheckout(home);
        RecyclerView rows = checkout.findViewById(R.id.recycler);
        assertEquals(getString(R.string.title_shipping_method), text(checkout, R.id.txt_title));
        // The goods come to 560 + 2 x 10 = 580; the default shipping address, in Ahmedabad, adds
        // 40, so the grand total is 620.
        assertEquals("580.0", text(checkout, R.id.txt_total));
        assertEquals("40.0", text(checkout, R.id.txt_delivery_charge));  // Ahmedabad
        assertEquals("620.0", text(checkout, R.id.txt_grand_total));

        // Ticking delivery on the second row moves the default shipping address on the server and
        // the charge to 80, so the grand total becomes 580 + 80 = 660.
        row(rows, 1).findViewById(R.id.check_delivery).performClick();  // the Pune office
        waitFor(() -> "80.0".equals(text(checkout, R.id.txt_delivery_charge)));
        assertEquals("660.0", text(checkout, R.id.txt_grand_total));
        assertEquals(2, asha().get("default_shipping_address_id").getAsInt());
        savePng(checkout, "checkout.png");

        // Placing the order appends it to the server's orders, so the newest one is the last entry
        // of that array.
        checkout.findViewById(R.id.btn_make_order).performClick();
        waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        JsonArray orders = state().getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(2, order.get("shipping_address_id").getAsInt());
        // Billing stays with the first address, so one order can carry different billing and
        // shipping addresses.
        assertEquals(1, order.get("billing_address_id").getAsInt());
        assertEquals(660.0, order.get("grand_total").getAsDouble(), 0);
        JsonObject rice = order.getAsJsonArray("product").get(0).getAsJsonObject();
        // The rice was added with unit index 1, which carries unit id 2, and the order keeps that
        // unit.
        assertEquals(2, rice.get("unit_id").getAsInt());
        // A placed order empties the local cart.
        assertEquals(0, new DataBaseHelper(RuntimeEnvironment.getApplication()).cartCount());

        // The thank-you screen is built from the intent checkout started; its back button starts
        // MainActivity with CLEAR_TASK, and a home built from that intent shows no badge because
        // the cart is now empty.
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class, nextStarted(checkout)).setup().get();
        savePng(thanks, "thank-you.png");
        thanks.findViewById(R.id.btn_back).performClick();
        Intent back = nextStarted(thanks);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        waitFor(() -> ((RecyclerView) fresh.findViewById(R.id.recycler_category)).getAdapter() != null);
        assertFalse(shown(fresh.findViewById(R.id.txt_count_cart)));
    }

    @Test
    public void theOrderKeepsTheDefaultsAndTheChargeThatTheServerStandsBy() throws Exception {
        // Turned off before home() stores the settings, so the checkout hides the delivery charge
        // row.
        server().setSetting("is_delivery_charge", 0);
        MainActivity home = home();
        addToCart(13, 0, 1);
        AddressActivity checkout = openCheckout(home);
        RecyclerView rows = checkout.findViewById(R.id.recycler);
        assertFalse(shown(checkout.findViewById(R.id.layout_delivery_charge)));
        // The next server call fails with this message, so the billing change on the office row is
        // refused, the message shows as a Snackbar and the default billing address stays 1.
        server().answerNext("{\"success\":0,\"message\":\"Please try again.\"}");
        row(rows, 1).findViewById(R.id.check_billing).performClick();
        settle();
        assertTrue(snackbars(checkout).contains("Please try again."));
        // The shipping change after it goes through; the wait polls the server's state until its
        // default is 2, and settle() lets the rows redraw.
        row(rows, 1).findViewById(R.id.check_delivery).performClick();
        waitFor(() -> asha().get("default_shipping_address_id").getAsInt() == 2);
        settle();
        checkout.findViewById(R.id.btn_make_order).performClick();
        waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        JsonArray orders = state().getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(1, order.get("billing_address_id").getAsInt());
        assertEquals(2, order.get("shipping_address_id").getAsInt());
        // With delivery charges off, the order's amount and total are expected to match.
        assertEquals(order.get("amount").getAsDouble(), order.get("total").getAsDouble(), 0);
    }

    @Test
    public void makeOrderNeedsABillingAndAShippingAddress() throws Exception {
        MainActivity home = home();
        addToCart(13, 0, 1);
        AddressActivity checkout = openCheckout(home);
        RecyclerView rows = checkout.findViewById(R.id.recycler);
        // Deleting the first address removes the default billing and shipping address at once, so
        // make order has neither and reports the billing error first.
        click(row(rows, 0).findViewById(R.id.btn_delete));  // the default billing and shipping one
        confirm(getString(R.string.msg_delete_product));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        checkout.findViewById(R.id.btn_make_order).performClick();
        settle();
        assertTrue(snackbars(checkout).contains(getString(R.string.error_billing_address)));

        // The remaining row is the office, id 2; making it the billing default leaves only
        // shipping missing, so the shipping error shows, nothing starts and the cart keeps its one
        // row.
        row(rows, 0).findViewById(R.id.check_billing).performClick();
        waitFor(() -> asha().get("default_billing_address_id").getAsInt() == 2);
        settle();
        checkout.findViewById(R.id.btn_make_order).performClick();
        settle();
        assertTrue(snackbars(checkout).contains(getString(R.string.error_shipping_address)));
        assertNull(nextStarted(checkout));
        assertEquals(1, new DataBaseHelper(RuntimeEnvironment.getApplication()).cartCount());
        savePng(checkout, "checkout-no-shipping.png");
    }

    @Test
    public void addressesFromTheDrawerSetDefaultsAndDeleteWithConfirmation() throws Exception {
        // Opened from the drawer, the list manages addresses only: the address title and no
        // sub-total card, while row 0 holds both defaults.
        AddressActivity list = openAddresses(home()).get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(getString(R.string.title_address), text(list, R.id.txt_title));
        assertFalse(shown(list.findViewById(R.id.card_sub_total)));
        assertEquals("Asha Patel (office)", text(row(rows, 1), R.id.txt_name));
        assertTrue(checked(row(rows, 0), R.id.check_billing) && checked(row(rows, 0), R.id.check_delivery));

        // Each tick waits for the server's default to change and then settles so the rows redraw;
        // after both, row 1 holds both ticks and row 0 has lost them.
        row(rows, 1).findViewById(R.id.check_billing).performClick();
        waitFor(() -> asha().get("default_billing_address_id").getAsInt() == 2);
        settle();
        row(rows, 1).findViewById(R.id.check_delivery).performClick();
        waitFor(() -> asha().get("default_shipping_address_id").getAsInt() == 2);
        settle();
        assertTrue(checked(row(rows, 1), R.id.check_billing) && checked(row(rows, 1), R.id.check_delivery));
        assertFalse(checked(row(rows, 0), R.id.check_billing) || checked(row(rows, 0), R.id.check_delivery));

        // Deleting row 0 also deletes it on the server, leaving the office as the only row.
        click(row(rows, 0).findViewById(R.id.btn_delete));
        confirm(getString(R.string.msg_delete_product));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Asha Patel (office)", text(row(rows, 0), R.id.txt_name));
        assertEquals(1, asha().getAsJsonArray("addresses").size());
        savePng(list, "addresses.png");
    }

    @Test
    public void addANewAddressWithTheServersStatesAndCities() throws Exception {
        ActivityController<AddressActivity> list = openAddresses(home());
        // The new-address button starts the form with flag 1, and the form is built from that same
        // intent.
        list.get().findViewById(R.id.btn_new_address).performClick();
        Intent next = nextStarted(list.get());
        assertEquals(1, next.getIntExtra(Constant.FLAG, 0));
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, next).setup().get();
        Spinner cities = add.findViewById(R.id.spinner_city);
        // The city spinner gets its adapter once the server's states and cities have loaded;
        // GUJARAT is the state selected first.
        waitFor(() -> cities.getAdapter() != null);
        assertEquals("GUJARAT", ((Spinner) add.findViewById(R.id.spinner_state)).getSelectedItem().toString());
        cities.setSelection(1);  // Surat
        type(add, R.id.edit_name, "Kiran Patel");
        type(add, R.id.edit_mobile, "9123456780");
        type(add, R.id.edit_address, "7 Diamond Street");
        type(add, R.id.edit_country, "India");
        type(add, R.id.edit_pincode, "395003");
        settle();
        savePng(add, "add-address.png");
        add.findViewById(R.id.btn_add_address).performClick();
        // Saving posts to the server; the new address is the customer's third, with city and state
        // taken from the spinners and the pincode stored as a number.
        waitFor(() -> asha().getAsJsonArray("addresses").size() == 3);
        JsonObject added = asha().getAsJsonArray("addresses").get(2).getAsJsonObject();
        assertEquals("Surat", added.get("city").getAsString());
        assertEquals("GUJARAT", added.get("state").getAsString());
        assertEquals(395003, added.get("pincode").getAsInt());
        // The form finishes only after its success Snackbar runs out.
        untilFinished(add);

        // Pausing and resuming the list makes it load the addresses again, and the new row then
        // appears third.
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.recycler);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("Kiran Patel", text(row(rows, 2), R.id.txt_name));
    }

    @Test
    public void editAnAddressFromItsRowKeepsItsStateAndCity() throws Exception {
        ActivityController<AddressActivity> list = openAddresses(home());
        RecyclerView rows = list.get().findViewById(R.id.recycler);
        // Tapping the office row opens the form for that address; it preselects the state and city
        // only after the spinners load, hence the wait and the settle.
        click(row(rows, 1));
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, nextStarted(list.get())).setup().get();
        Spinner cities = edit.findViewById(R.id.spinner_city);
        waitFor(() -> cities.getAdapter() != null);
        settle();
        assertEquals(getString(R.string.title_update_address), text(edit, R.id.txt_title));
        assertEquals("MAHARASHTRA", ((Spinner) edit.findViewById(R.id.spinner_state)).getSelectedItem().toString());
        assertEquals("Pune", cities.getSelectedItem().toString());
        assertEquals("411057", text(edit, R.id.edit_pincode));
        type(edit, R.id.edit_address, "5th Floor, Tech Park, Hinjewadi");
        savePng(edit, "edit-address.png");
        edit.findViewById(R.id.btn_add_address).performClick();
        waitFor(() -> asha().getAsJsonArray("addresses").get(1).getAsJsonObject()
                .get("address").getAsString().startsWith("5th"));
        // Only the address text was edited, so the stored city id stays 6, matching the Pune the
        // form had preselected.
        assertEquals(6, asha().getAsJsonArray("addresses").get(1).getAsJsonObject().get("city_id").getAsInt());
        untilFinished(edit);

        list.pause().resume();
        waitFor(() -> text(row(rows, 1), R.id.txt_address).startsWith("5th"));
    }

    @Test
    public void theAddressFormShowsTheErrorOfTheFirstMissingField() {
        // Each click reveals the error of the first field still missing, in the order name,
        // mobile, mobile format, address.
        logIn();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra(Constant.FLAG, 1)).setup().get();
        waitFor(() -> ((Spinner) add.findViewById(R.id.spinner_city)).getAdapter() != null);
        View submit = add.findViewById(R.id.btn_add_address);
        submit.performClick();
        assertEquals(getString(R.string.error_name), error(add, R.id.text_input_name));
        type(add, R.id.edit_name, "Kiran Patel");
        submit.performClick();
        assertEquals(getString(R.string.error_mobile), error(add, R.id.text_input_mobile));
        // A five-digit mobile counts as given but fails the format check.
        type(add, R.id.edit_mobile, "91234");
        submit.performClick();
        assertEquals(getString(R.string.error_mobile_valid), error(add, R.id.text_input_mobile));
        type(add, R.id.edit_mobile, "9123456780");
        submit.performClick();
        assertEquals(getString(R.string.error_address), error(add, R.id.text_input_address));
        settle();
        // None of the refused submits reached the server, so the customer still has the seed's two
        // addresses.
        assertEquals(2, asha().getAsJsonArray("addresses").size());
    }

    /** Logs in and starts home, which stores the settings and the offered category ids. */
    private static MainActivity home() {
        logIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both values are stored only after the server answers, so both are polled for; settle()
        // then lets the first rows finish.
        waitFor(() -> prefs().getInt(Constant.SETTING_STOCK_MANAGE) == 1
                && !prefs().getString(Constant.LIST_OF_SUB_CATEGORY_IDS).isEmpty());
        settle();
        return home;
    }

    /** Adds a product as the product screen does: the server's product and its chosen unit. */
    private static void addToCart(int productId, int unitIndex, int qty) throws Exception {
        // Fetched synchronously with execute(), so the cart row holds the server's own product,
        // price and unit, and the assert fails the test if addProduct reports false.
        String json = ApiClient.getInstance().getApiInterface().getProductDetails(String.valueOf(productId))
                .execute().body().string();
        ProductDetail.Result product = new Gson().fromJson(json, ProductDetail.class).getResult();
        ProductDetail.Result.Unit unit = product.getUnits().get(unitIndex);
        assertTrue(new DataBaseHelper(RuntimeEnvironment.getApplication())
                .addProduct(product, unit.getPrice(), qty, unit.getUnitName(), unit.getUnitId()));
    }

    /**
     * Taps the real cart entry and builds CartActivity from the intent home started, so it gets
     * the app's own extras.
     */
    private static CartActivity openCart(MainActivity home) {
        home.findViewById(R.id.layout_cart).performClick();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, nextStarted(home)).setup().get();
        settle();
        return cart;
    }

    /**
     * Waits for at least one address row, since the addresses arrive from the server after setup.
     */
    private static AddressActivity openCheckout(MainActivity home) {
        CartActivity cart = openCart(home);
        cart.findViewById(R.id.btn_checkout).performClick();
        AddressActivity checkout = Robolectric.buildActivity(AddressActivity.class, nextStarted(cart)).setup().get();
        RecyclerView rows = checkout.findViewById(R.id.recycler);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        settle();
        return checkout;
    }

    /**
     * Returns the controller rather than the activity, so tests can pause and resume the list to
     * make it reload.
     */
    private static ActivityController<AddressActivity> openAddresses(MainActivity home) {
        home.findViewById(R.id.drawer_addresses).performClick();
        ActivityController<AddressActivity> list = Robolectric.buildActivity(AddressActivity.class, nextStarted(home)).setup();
        RecyclerView rows = list.get().findViewById(R.id.recycler);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        settle();
        return list;
    }

    /** Clicks after the rows' one-second guard against double taps has passed. */
    private static void click(View view) {
        // 1100 ms of main-looper time clears the one-second guard with a margin; settle()
        // afterwards lets the dialog or list change show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        settle();
    }

    private static void confirm(String question) {
        // Takes the newest dialog, so it must follow the click that opened it; the title must
        // equal the question or the test fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(R.id.btn_okay).performClick();
        settle();
    }

    /** Lets the success Snackbar run out, after which the form closes. */
    private static void untilFinished(Activity activity) {
        // Idles in 500 ms steps, at most 20 of them, 10 seconds of looper time in all, and then
        // fails if the activity is still not finishing.
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(activity.isFinishing());
    }

    private static View row(RecyclerView rows, int position) {
        // Idles first so pending layout runs; findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, and the access would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(View row, int id) {
        return ((CheckBox) row.findViewById(id)).isChecked();
    }

    /**
     * Walks the whole decor view tree, so every Snackbar text shown in this activity's window is
     * listed, an earlier step's message too while it is still on screen.
     */
    private static List<String> snackbars(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Matches the Material library's Snackbar text id, then recurses into every child depth
        // first.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static SharedData prefs() {
        return new SharedData(RuntimeEnvironment.getApplication());
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static JsonObject state() {
        // Parses the fake server's state afresh on each call, so a poll inside waitFor sees the
        // latest data.
        return JsonParser.parseString(server().stateJson()).getAsJsonObject();
    }

    /** The seed's first customer as the server now keeps her. */
    private static JsonObject asha() {
        return state().getAsJsonArray("customers").get(0).getAsJsonObject();
    }
}
