/*
 * Tests the order screens against the test server reached through ApiConnection. It covers the
 * drawer's My Orders list and its pull to refresh, a launch intent carrying an order id, order
 * details with bill and LR, cancelling a pending order, and the drawer's price list and catalogue.
 * placeOrder calls the same order service the app uses and waits for the reply. Beside the
 * server's existing order 1001, the first order a test places is 1002 and the next 1003. The
 * static helpers find a shown fragment, check order rows, fake a pull to refresh and search the
 * window for text.
 */
package com.renridex.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.activity.CatalogPriceListActivity;
import com.renridex.demo.activity.ImageActivity;
import com.renridex.demo.activity.MainActivity;
import com.renridex.demo.activity.OrderDetailsActivity;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.model.Order;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** My orders, order details with cancel, bill and LR, and the drawer's price list and catalogue. */
public class OrdersTest extends AppHarness {


    @Test
    public void drawerMyOrderListsTheCustomersOrdersAndPullToRefreshReloads() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The reply's message names the new order's number.
        assertEquals("Your order 1002 has been placed.", placeOrder(main));
        main.findViewById(R.id.drawer_my_order).performClick();
        View screen = shownFragment(main, "MyOrderFragment");
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Two rows, the new 1002 above 1001, so the list shows the newest first.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("My Orders", text(main, R.id.txt_header_title));
        // 280.0 is placeOrder's total: 240.0 for two units at 120.0 plus 40 delivery.
        assertRow(list.getChildAt(0), "1002", "Rs. 280.0", "Pending");
        assertRow(list.getChildAt(1), "1001", "Rs. 430.0", "Delivered");
        savePng(main, "my-orders.png");

        // The server now holds three orders while the list still shows two. Only the pull to
        // refresh brings in 1003.
        placeOrder(main);
        pullDown(screen.findViewById(R.id.swipe_refresh));
        waitFor(() -> list.getChildCount() == 3);
        assertRow(list.getChildAt(0), "1003", "Rs. 280.0", "Pending");
    }

    @Test
    public void launchIntentWithOrderIdOpensMyOrders() {
        logIn();
        // The ORDER_ID extra makes MainActivity show My Orders itself, with no drawer click.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(Constant.ORDER_ID, 1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView list = shownFragment(main, "MyOrderFragment").findViewById(R.id.recycler);
        // No order is placed in this test, so only 1001 is listed.
        waitFor(() -> list.getChildCount() == 1);
        assertRow(list.getChildAt(0), "1001", "Rs. 430.0", "Delivered");
    }

    @Test
    public void pastOrderShowsItsDetailsAndOpensTheBillAsImageAndTheLrAsDocument() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.drawer_my_order).performClick();
        RecyclerView list = shownFragment(main, "MyOrderFragment").findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 1);
        // A row click starts the details screen with the row's order id as an extra.
        list.getChildAt(0).performClick();
        Intent next = nextStarted(main);
        assertEquals(1001, next.getIntExtra(Constant.ORDER_ID, 0));

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        RecyclerView products = details.findViewById(R.id.recycler);
        waitFor(() -> products.getChildCount() == 3);
        assertEquals("2024-03-14 11:20", text(details, R.id.txt_date));
        assertEquals("1001", text(details, R.id.txt_order_id));
        assertEquals("Delivered", text(details, R.id.txt_status));
        // The totals add up: 390.0 items plus 40.0 delivery gives 430.0.
        assertEquals("390.0", text(details, R.id.txt_total));
        assertEquals("40.0", text(details, R.id.txt_delivery_charge));
        assertEquals("430.0", text(details, R.id.txt_grand_total));
        View rice = products.getChildAt(0);
        assertEquals("Basmati Rice", text(rice, R.id.txt_name));
        assertEquals("2", text(rice, R.id.txt_qty));
        assertEquals("120.0", text(rice, R.id.txt_price));
        // The order is Delivered, so the cancel button is hidden.
        assertFalse("cancel is offered only while Pending", shown(details.findViewById(R.id.btn_cancel_order)));
        savePng(details, "order-details.png");

        details.findViewById(R.id.btn_view_bill).performClick();
        Intent bill = nextStarted(details);
        assertEquals(ImageActivity.class.getName(), bill.getComponent().getClassName());
        // The bill opens in ImageActivity by a path ending in the order's folder.
        assertTrue(bill.getStringExtra(Constant.PATH).endsWith("/files/orders/1001/bill.png"));
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, bill).setup().get();
        settle();
        savePng(image, "bill-image.png");

        details.findViewById(R.id.btn_view_lr).performClick();
        Intent lr = nextStarted(details);
        assertEquals(CatalogPriceListActivity.class.getName(), lr.getComponent().getClassName());
        // The LR opens in the document screen with FLAG 3, which that screen titles "LR document".
        assertEquals(3, lr.getIntExtra(Constant.FLAG, 0));
        CatalogPriceListActivity doc = Robolectric.buildActivity(CatalogPriceListActivity.class, lr).setup().get();
        assertEquals("LR document", text(doc, R.id.txt_title));
        assertTrue(loadedUrl(doc).endsWith("/files/orders/1001/lr.pdf"));
        savePng(doc, "lr-document.png");
    }

    @Test
    public void pendingOrderCancelsOnTheServer() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        placeOrder(main);
        Intent open = new Intent(main, OrderDetailsActivity.class).putExtra(Constant.ORDER_ID, 1002);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        // Waits until the order's data fills the status before checking the cancel button.
        waitFor(() -> "Pending".equals(text(details, R.id.txt_status)));
        View cancel = details.findViewById(R.id.btn_cancel_order);
        assertTrue(shown(cancel));
        savePng(details, "pending-order.png");

        cancel.performClick();
        // The screen finishes once the server has answered the cancel.
        waitFor(details::isFinishing);
        assertTrue(showsText(details, "Your order 1002 has been cancelled."));

        // A fresh screen from the same intent reloads the order, which the server now reports as
        // Cancelled.
        OrderDetailsActivity again = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        waitFor(() -> "Cancelled".equals(text(again, R.id.txt_status)));
        assertFalse(shown(again.findViewById(R.id.btn_cancel_order)));
    }

    @Test
    public void drawerPriceListAndCatalogueShowTheDocumentsTheSettingsGave() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedData settings = new SharedData(main);
        // The drawer's document links need the settings' URLs, so the test waits until the
        // catalogue URL is stored.
        waitFor(() -> !settings.getString(Constant.SETTING_CATALOG_URL).isEmpty());

        main.findViewById(R.id.drawer_price_list).performClick();
        CatalogPriceListActivity priceList = Robolectric.buildActivity(CatalogPriceListActivity.class, nextStarted(main)).setup().get();
        assertEquals("Price List", text(priceList, R.id.txt_title));
        // The price list URL is the test server's address and port plus the document's path.
        assertEquals("http://127.0.0.1:" + server().getPort() + "/files/docs/price-list.pdf", loadedUrl(priceList));
        savePng(priceList, "price-list.png");

        main.findViewById(R.id.drawer_catalog).performClick();
        CatalogPriceListActivity catalogue = Robolectric.buildActivity(CatalogPriceListActivity.class, nextStarted(main)).setup().get();
        assertEquals("Catalogue", text(catalogue, R.id.txt_title));
        assertEquals("http://127.0.0.1:" + server().getPort() + "/files/docs/catalogue.pdf", loadedUrl(catalogue));
    }

    @Test
    public void documentWithoutUrlSaysSo() {
        // FLAG 3 without a PATH extra leaves the screen no document to load.
        Intent noPath = new Intent(RuntimeEnvironment.getApplication(), CatalogPriceListActivity.class).putExtra(Constant.FLAG, 3);
        CatalogPriceListActivity doc = Robolectric.buildActivity(CatalogPriceListActivity.class, noPath).setup().get();
        settle();
        assertTrue(showsText(doc, "No document to show"));
        // Nothing was loaded into the WebView.
        assertNull(shadowOf((WebView) doc.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Places an order of 2 x Basmati Rice 1 kg to the default addresses, as AddressActivity does. */
    static String placeOrder(Activity activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put(Constant.PAYMENT_ID, Constant.PAYMENT_ID);
        params.put(Constant.AMOUNT, "240.0");
        params.put(Constant.DISCOUNT_AMOUNT, "0");
        // The total is the amount plus delivery with no discount: 240.0 + 40 = 280.0.
        params.put(Constant.TOTAL, "280.0");
        params.put(Constant.SHIPPING_ADD_ID, "1");
        params.put(Constant.BILLING_ADD_ID, "1");
        params.put(Constant.DELIVERY_CHARGE, "40");
        // A one-element array lets the lambda store the reply, since it can only capture
        // effectively final locals.
        Order[] reply = new Order[1];
        // Parallel arrays describe one order line. The id is "1", the quantity "2" and the price
        // "120.0", so 2 x 120.0 = 240.0, the amount above.
        ApiConnection.callOrderService(activity, params, new String[]{"1"}, new String[]{"2"}, new String[]{"120.0"},
                new String[]{"1"}, new SpinKitView(activity), response -> reply[0] = (Order) response);
        waitFor(() -> reply[0] != null);
        return reply[0].getMessage();
    }

    /** The view of the fragment with the tag, once the screen shows it. */
    static View shownFragment(MainActivity main, String tag) {
        // The fragment is added asynchronously. Once it exists, settle lays out its view before
        // the view is read.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        settle();
        View view = main.getSupportFragmentManager().findFragmentByTag(tag).getView();
        assertNotNull(tag + " shows", view);
        return view;
    }

    static void assertRow(View row, String number, String total, String status) {
        assertEquals(number, text(row, R.id.txt_order_no));
        assertEquals(total, text(row, R.id.txt_price));
        assertEquals(status, text(row, R.id.txt_status));
    }

    /** Drags a finger down the list, as a pull to refresh. */
    static void pullDown(ViewGroup swipeRefresh) throws Exception {
        // Every event shares this down time, so they form one gesture, and each event's time grows
        // with its y.
        long t = SystemClock.uptimeMillis();
        float x = swipeRefresh.getWidth() / 2f;
        swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        // Fifteen moves from y 40 to 600 in 40-pixel steps drag the finger 580 pixels below the
        // touch at 20.
        for (int y = 40; y <= 600; y += 40) {
            swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts at y 600, 700 ms after the touch.
        swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        settle();
        // Android starts the refresh from the spinner's View.onAnimationEnd, which its draw pass
        // calls when the spinner has moved into place; Robolectric never draws a window, so the
        // test ends the animation the way that pass does.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < swipeRefresh.getChildCount(); i++) {
            View child = swipeRefresh.getChildAt(i);
            // The spinner is picked out among the children by its class's simple name.
            if (child.getClass().getSimpleName().equals("CircleImageView")) {
                end.invoke(child);
            }
        }
    }

    static String loadedUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** Whether a shown TextView in the window (a Snackbar's among them) has the text. */
    static boolean showsText(Activity activity, String text) {
        return hasText(activity.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View view, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Only an exact match of the whole text counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Searches the children depth first and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
