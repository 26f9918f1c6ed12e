/*
 * Calls ApiConnection's static free, auth and order services with a NotificationActivity as host,
 * exactly as screens do. callBack stores whatever model comes back in reply, so a test polls reply
 * and then casts it to the model it expects. Cases cover a parsed model, bad or empty replies, a
 * refused login that still calls back, an unknown token that logs out instead, and an order whose
 * parallel arrays the server stores item by item. Server state is read back as JSON to check what
 * arrived.
 */
package com.renridex.demo.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renridex.demo.AppHarness;
import com.renridex.demo.activity.MainActivity;
import com.renridex.demo.activity.NotificationActivity;
import com.renridex.demo.model.Category;
import com.renridex.demo.model.Login;
import com.renridex.demo.model.Order;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app's connection to the shop backend, called as the screens call it. */
public class ApiConnectionTest extends AppHarness {

    /**
     * The AtomicReference makes a value set from any thread visible to the polling test, and it
     * stays null when no callback runs.
     */
    private final AtomicReference<Object> reply = new AtomicReference<>();
    /**
     * The method reference hands each reply to reply.set, so the last reply wins.
     */
    private final CallBack callBack = reply::set;

    private static Activity screen() {
        // Any set-up activity can host the calls, and NotificationActivity is used here.
        return Robolectric.buildActivity(NotificationActivity.class).setup().get();
    }

    @Test
    public void freeCallHandsTheParsedModelToTheCallbackAndHidesTheSpinner() {
        Activity activity = screen();
        SpinKitView progress = new SpinKitView(activity);
        ApiConnection.callFreeService(activity, Constant.API_CATEGORY, new HashMap<>(), progress, true, callBack);
        // The spinner is shown as soon as the call starts, before any reply arrives.
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> reply.get() != null);
        Category category = (Category) reply.get();
        assertEquals(1, (int) category.getSuccess());
        // The test server's category list has four entries, with Groceries first.
        assertEquals(4, category.getResult().size());
        assertEquals("Groceries", category.getResult().get(0).getName());
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aReplyThatIsNotJsonOrIsEmptyOnlyHidesTheSpinner() {
        logIn();
        Activity activity = screen();
        SpinKitView progress = new SpinKitView(activity);
        // answerNext replaces only the next reply, so the two calls each get one bad answer: HTML,
        // then an empty body.
        server().answerNext("<html><body>502 Bad Gateway</body></html>");
        ApiConnection.callFreeService(activity, Constant.API_CATEGORY, new HashMap<>(), progress, true, callBack);
        waitFor(() -> progress.getVisibility() == View.GONE);
        server().answerNext("");
        ApiConnection.callAuthService(activity, Constant.API_ADDRESS_LIST, new HashMap<>(), progress, true, callBack);
        waitFor(() -> progress.getVisibility() == View.GONE);
        settle();
        // Neither bad reply reaches the callback or closes the screen; the only visible effect is
        // the hidden spinner.
        assertNull(reply.get());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedLoginAnswersZeroWithTheServersMessage() {
        Activity activity = screen();
        HashMap<String, String> params = new HashMap<>();
        params.put(Constant.MOBILE, MOBILE);
        params.put(Constant.PASS, "wrong-password");
        params.put(Constant.TOKEN, "");
        ApiConnection.callFreeService(activity, Constant.API_LOGIN, params, new SpinKitView(activity), true, callBack);
        waitFor(() -> reply.get() != null);
        Login login = (Login) reply.get();
        // A refused login is still a normal reply: the callback receives success 0 and the
        // server's message.
        assertEquals(0, (int) login.getSuccess());
        assertEquals("Wrong mobile number or password.", login.getMessage());
    }

    @Test
    public void authCallWithAnUnknownTokenLogsOutInsteadOfCallingBack() {
        logIn();
        SharedData sharedData = new SharedData(RuntimeEnvironment.getApplication());
        // Overwriting the token after logIn makes the server reject the auth call.
        sharedData.setString(Constant.ACCESS_TOKEN, "no-such-token");
        Activity activity = screen();
        ApiConnection.callAuthService(activity, Constant.API_ADDRESS_LIST, new HashMap<>(), new SpinKitView(activity), true, callBack);
        // The logout ends the host screen, so the test waits for it to finish.
        waitFor(activity::isFinishing);
        settle();
        assertNull(reply.get());
        assertFalse(sharedData.getBoolean(Constant.IS_LOGIN));
        // Logout clears the stored strings to empty, and it opens MainActivity.
        assertEquals("", sharedData.getString(Constant.ACCESS_TOKEN));
        assertEquals("", sharedData.getString(Constant.USER_NAME));
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void orderPlacedWithAddressActivitysArraysIsStoredItemByItem() {
        logIn();
        Activity activity = screen();
        // AddressActivity's order: product ids, quantities, prices, unit ids.
        String[] productIds = {"1", "4"};
        String[] qtys = {"3", "2"};
        String[] prices = {"560.0", "60.0"};
        String[] unitIds = {"2", "7"};
        HashMap<String, String> params = new HashMap<>();
        params.put(Constant.PAYMENT_ID, Constant.PAYMENT_ID);
        // The amount matches the items: 3 × 560.0 + 2 × 60.0 = 1680 + 120 = 1800.0.
        params.put(Constant.AMOUNT, "1800.0");
        params.put(Constant.DISCOUNT_AMOUNT, "0");
        params.put(Constant.TOTAL, "1800.0");
        params.put(Constant.SHIPPING_ADD_ID, "1");
        params.put(Constant.BILLING_ADD_ID, "1");
        params.put(Constant.DELIVERY_CHARGE, "0");
        ApiConnection.callOrderService(activity, params, productIds, qtys, prices, unitIds, new SpinKitView(activity), callBack);
        waitFor(() -> reply.get() != null);
        // The server's message is the assertion message, so a refusal shows its reason.
        assertEquals(((Order) reply.get()).getMessage(), 1, (int) ((Order) reply.get()).getSuccess());

        JsonObject placed = null;
        // The loop keeps the last order with status Pending in the server state.
        for (JsonElement order : JsonParser.parseString(server().stateJson()).getAsJsonObject().getAsJsonArray("orders")) {
            if ("Pending".equals(order.getAsJsonObject().get("order_status").getAsString())) {
                placed = order.getAsJsonObject();
            }
        }
        assertTrue("no pending order stored", placed != null);
        JsonArray items = placed.getAsJsonArray("product");
        // The item at index i combines the entry at index i of every array: product 1 with qty 3
        // at 560.0 in unit 2, then product 4 with qty 2 at 60.0 in unit 7.
        assertEquals(2, items.size());
        assertItem(items.get(0).getAsJsonObject(), 1, 3, 560.0, 2);
        assertItem(items.get(1).getAsJsonObject(), 4, 2, 60.0, 7);
        assertEquals(1800.0, placed.get("amount").getAsDouble(), 0.001);
    }

    private static void assertItem(JsonObject item, int productId, int qty, double price, int unitId) {
        assertEquals(productId, item.get("product_id").getAsInt());
        assertEquals(qty, item.get("qty").getAsInt());
        assertEquals(price, item.get("product_price").getAsDouble(), 0.001);
        assertEquals(unitId, item.get("unit_id").getAsInt());
    }
}
