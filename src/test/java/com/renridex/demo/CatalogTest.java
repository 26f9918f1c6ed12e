/*
 * Exercises the catalog screens against the reset seed: the category lists, the paged product grid
 * and its search, adding rows to the cart, product detail opened by id or from an order, and the
 * full-image screen. Screens are built with Robolectric from the Intent extras that the app's
 * lists pass, and replies are pumped with waitFor and settle. The assertions write cart entries as
 * product id, "x" quantity, "unit" unit id and "@" price: "12 x2 unit 21 @90.0" is product 12,
 * quantity 2, unit 21 at 90.0.
 */
package com.renridex.demo;

import static com.renridex.demo.HomeTest.*;
import static com.renridex.demo.util.Constant.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.activity.CategoryActivity;
import com.renridex.demo.activity.ImageActivity;
import com.renridex.demo.activity.MainActivity;
import com.renridex.demo.activity.OrderDetailsActivity;
import com.renridex.demo.activity.ProductDetailActivity;
import com.renridex.demo.activity.SubCategoryActivity;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The category screen, the products grid, product detail by id and from an order, one image. */
public class CatalogTest extends AppHarness {

    @Test
    public void categoriesListTheSubCategoriesOfOneWithThemOrOpenTheProductsOfOneWithout() throws Exception {
        // Built with no extras, the screen lists the top-level categories.
        CategoryActivity a = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView categories = a.findViewById(R.id.recycler_category);
        RecyclerView subCategories = a.findViewById(R.id.recycler_sub_category);
        // The seed has four top-level categories, and a child count of four shows that the reply
        // has been bound.
        waitFor(() -> categories.getChildCount() == 4);
        assertEquals(CATEGORIES, texts(categories, R.id.txt_title));
        // The first category has sub-categories, so tapping it loads them into the second list on
        // the same screen.
        categories.getChildAt(0).performClick();
        waitFor(() -> subCategories.getChildCount() == 3);
        assertEquals(asList("Rice and Grains", "Spices", "Cooking Oil"), texts(subCategories, R.id.txt_title));
        assertTrue(shown(a.findViewById(R.id.txt_title_sub_category)));
        savePng(a, "categories.png");
        subCategories.getChildAt(1).performClick();
        // The second sub-category opens the grid with its parent category 1, its own id 2 and its
        // name.
        assertExtras(opened(a, SubCategoryActivity.class), CATEGORY_ID, 1, SUB_CATEGORY_ID, 2, SUB_CATEGORY_NAME, "Spices");
        categories.getChildAt(3).performClick();
        // The fourth category has no sub-categories, so it opens the grid straight away; only its
        // category id 4 is checked.
        assertExtras(opened(a, SubCategoryActivity.class), CATEGORY_ID, 4);
    }

    @Test
    public void theGridLoadsTheNextPageOnScrollUntilAPageComesBackEmpty() throws Exception {
        SubCategoryActivity a = grid(1, 0, "Groceries");
        RecyclerView grid = a.findViewById(R.id.recycler);
        assertEquals("Groceries", text(a, R.id.txt_title));
        assertEquals(asList("Basmati Rice", "Brown Rice"), texts(grid, R.id.txt_name).subList(0, 2));
        // The first page holds fewer than the category's nine products, so the scroll below must
        // load more.
        assertTrue(grid.getAdapter().getItemCount() < 9);
        // Scrolling 5000 px reaches the end of the list, which asks for the next page.
        grid.scrollBy(0, 5000);
        waitFor(() -> grid.getAdapter().getItemCount() == 9);
        grid.scrollBy(0, 5000);
        // The next page comes back empty and nothing on screen changes, so settle is used instead
        // of waitFor. The count staying at nine shows that loading stopped.
        settle();
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("Mustard Oil", text(grid.getChildAt(grid.getChildCount() - 1), R.id.txt_name));
        savePng(a, "grid-paged.png");
    }

    @Test
    public void theGridsSearchOpensAProductHitOrReloadsTheGridForASubCategoryHit() throws Exception {
        SubCategoryActivity a = grid(1, 0, "Groceries");
        RecyclerView grid = a.findViewById(R.id.recycler);
        RecyclerView hits = a.findViewById(R.id.recycler_search);
        // A second page is loaded first, so the search reload below must replace the paged list
        // rather than add to it.
        grid.scrollBy(0, 5000);
        waitFor(() -> grid.getAdapter().getItemCount() > 4);
        settle();
        search(a, "pen");
        waitFor(() -> shown(a.findViewById(R.id.layout_search_data)));
        settle();
        // The "pen" search returns one sub-category hit, listed first, then two products.
        assertEquals(asList("Pens and Pencils", "Blue Ball Pen", "Pencil HB"), texts(hits, R.id.txt_name));
        hits.getChildAt(1).performClick();
        // A product hit opens the detail with FLAG 5 and that product's id.
        assertExtras(opened(a, ProductDetailActivity.class), FLAG, 5, PRODUCT_ID, 12);
        hits.getChildAt(0).performClick();
        waitFor(() -> "Blue Ball Pen".equals(text(grid.getChildAt(0), R.id.txt_name)));
        settle();
        // The grid now holds just the sub-category's three products, down from the more than four
        // loaded before the search.
        assertEquals(3, grid.getAdapter().getItemCount());
        savePng(a, "grid-search.png");
    }

    @Test
    public void aGridRowAddsItsUnitAndQuantityAndItsDetailRaisesThatRow() throws Exception {
        SubCategoryActivity a = grid(2, 5, "Pens and Pencils");
        View row = ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(0);
        // choose(row, 1) picks the second unit, whose price 90.0 replaces the row's price.
        choose(row, 1);
        assertEquals("90.0", text(row, R.id.txt_price));
        row.findViewById(R.id.btn_plus).performClick();
        row.findViewById(R.id.btn_add_to_cart).performClick();
        // plus raises the quantity to 2 before the add, so one entry of quantity 2 is stored. The
        // badge then shows 2.
        assertEquals(asList("12 x2 unit 21 @90.0"), cart());
        assertEquals("2", text(a, R.id.txt_count_cart));

        row.performClick();
        ProductDetailActivity d = detail(a, 2, "Blue Ball Pen", "Stationery", "10.0");
        d.findViewById(R.id.btn_add_to_cart).performClick();
        // The add on the detail screen raises the same entry to 3 rather than storing a second
        // one, keeping the unit and price chosen in the grid.
        assertEquals(asList("12 x3 unit 21 @90.0"), cart());
        // The badge updates after the add, so settle runs before it is read.
        settle();
        assertEquals("3", text(d, R.id.txt_count_cart));
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void onANarrowScreenAGridRowSaysAlreadyAddedInsteadOfRaisingTheRow() throws Exception {
        logIn();
        // Logged in with custom units on, the spinner ends with the custom entry used at the end
        // of this test.
        new SharedData(RuntimeEnvironment.getApplication()).setInt(SETTING_CUSTOM_UNITS, 1);
        SubCategoryActivity a = grid(2, 5, "Pens and Pencils");
        // The second row is product 13.
        View row = ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(1);
        choose(row, 1);
        row.findViewById(R.id.btn_add_to_cart).performClick();
        assertEquals(asList("13 x1 unit 23 @50.0"), cart());
        row.findViewById(R.id.btn_add_to_cart).performClick();
        assertEquals("Already added to the cart", ShadowToast.getTextOfLatestToast());
        // On a 320dp screen a second add shows a toast and leaves the entry at quantity 1.
        assertEquals(asList("13 x1 unit 23 @50.0"), cart());
        savePng(a, "grid-narrow.png");
        // The cart is emptied so that the empty-cart check in customEntryAsksForAUnit holds.
        new DataBaseHelper(RuntimeEnvironment.getApplication()).clearCart();
        customEntryAsksForAUnit(row);
    }

    @Test
    public void withTheCustomEntryPickedAddToCartAsksForAUnitInsteadOfAdding() throws Exception {
        logIn();
        MainActivity a = home();
        // The same check runs on a home row, its detail, a row of the second home fragment and a
        // grid row.
        customEntryAsksForAUnit(firstRow(a));
        firstRow(a).performClick();
        customEntryAsksForAUnit(detail(a, 1, "Basmati Rice", "Groceries", "120.0").getWindow().getDecorView());
        a.findViewById(R.id.drawer_home2).performClick();
        settle();
        RecyclerView products = a.getSupportFragmentManager().findFragmentByTag("HomeFragment2").getView().findViewById(R.id.recycler);
        waitFor(() -> products.getChildCount() > 0);
        customEntryAsksForAUnit(products.getChildAt(0));
        customEntryAsksForAUnit(((RecyclerView) grid(2, 5, "Pens and Pencils").findViewById(R.id.recycler)).getChildAt(0));
    }

    /** Picks the custom entry, closes its dialog, then taps add to cart: a unit is asked for. */
    private static void customEntryAsksForAUnit(View screen) {
        Spinner units = screen.findViewById(R.id.spinner_attribute);
        // The custom entry is the spinner's last item. Choosing it opens a dialog, which is closed
        // without a unit being given.
        choose(screen, units.getCount() - 1);
        assertEquals("Custom", units.getSelectedItem().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        screen.findViewById(R.id.btn_add_to_cart).performClick();
        assertEquals("Choose a unit", ShadowToast.getTextOfLatestToast());
        // Nothing is added while the custom entry stays picked.
        assertTrue(cart().isEmpty());
    }

    /** Search hits open a product by id; with custom units off its unit listener sets the price. */
    @Test
    public void aProductOpenedByIdAddsTheChosenUnitAtThatUnitsPrice() throws Exception {
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(FLAG, 5).putExtra(PRODUCT_ID, 1);
        // FLAG 5 with PRODUCT_ID 1 opens the detail the way a search hit does.
        ProductDetailActivity d = Robolectric.buildActivity(ProductDetailActivity.class, byId).setup().get();
        waitFor(() -> text(d, R.id.txt_name).equals("Basmati Rice"));
        settle();
        assertEquals("Groceries", text(d, R.id.txt_category));
        assertEquals("Long grain aged basmati rice.", text(d, R.id.txt_detail).trim());
        choose(d.getWindow().getDecorView(), 1);
        // The second unit's price is 560.0.
        assertEquals("560.0", text(d, R.id.txt_price));
        d.findViewById(R.id.btn_add_to_cart).performClick();
        assertEquals(asList("1 x1 unit 2 @560.0"), cart());
        d.findViewById(R.id.btn_add_to_cart).performClick();
        // A second add raises the one entry from x1 to x2.
        assertEquals(asList("1 x2 unit 2 @560.0"), cart());
        settle();
        assertEquals("2", text(d, R.id.txt_count_cart));
        savePng(d, "detail-flag5.png");
    }

    @Test
    public void aProductOpenedFromAnOrderOnlyHidesAddToCart() throws Exception {
        logIn();
        Intent order = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra(ORDER_ID, 1001);
        // Order 1001 is the past order in the seed.
        OrderDetailsActivity o = Robolectric.buildActivity(OrderDetailsActivity.class, order).setup().get();
        RecyclerView products = o.findViewById(R.id.recycler);
        // The order lists three products, and the third is the Blue Ball Pen.
        waitFor(() -> products.getChildCount() == 3);
        products.getChildAt(2).performClick();
        ProductDetailActivity d = detail(o, 3, "Blue Ball Pen", "Stationery", "10.0");
        d.findViewById(R.id.btn_add_to_cart).performClick();
        assertFalse(shown(d.findViewById(R.id.btn_add_to_cart)));
        // After the click the button is hidden and the cart stays empty.
        assertTrue(cart().isEmpty());
        savePng(d, "detail-flag3.png");
    }

    @Test
    public void imageScreenShowsTheImageOfItsPath() throws Exception {
        // The image is served by the same server, under the path that replaces /api/.
        String path = server().baseUrl().replace("/api/", "/files/images/basmati-rice.png");
        Intent show = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra(PATH, path);
        ImageActivity a = Robolectric.buildActivity(ImageActivity.class, show).setup().get();
        // The progress view hides once the image has loaded.
        waitFor(() -> !shown(a.findViewById(R.id.progress)));
        Bitmap onScreen = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.image)).getDrawable()).getBitmap();
        Bitmap served;
        try (InputStream in = new URL(path).openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        // The same URL is fetched directly and the centre pixels are compared, for example (100,
        // 50) of a 200×100 image. Comparing one pixel in the middle still holds if the screen
        // scales the image.
        assertEquals(served.getPixel(served.getWidth() / 2, served.getHeight() / 2), onScreen.getPixel(onScreen.getWidth() / 2, onScreen.getHeight() / 2));
        // The image screen shows no cart layout.
        assertFalse(shown(a.findViewById(R.id.layout_cart)));
        savePng(a, "image.png");
    }

    /** SubCategoryActivity as the lists open it, once its first products are shown. */
    private static SubCategoryActivity grid(int categoryId, int subCategoryId, String name) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra(CATEGORY_ID, categoryId).putExtra(SUB_CATEGORY_ID, subCategoryId).putExtra(SUB_CATEGORY_NAME, name);
        SubCategoryActivity a = Robolectric.buildActivity(SubCategoryActivity.class, open).setup().get();
        RecyclerView grid = a.findViewById(R.id.recycler);
        // Waiting for a first row, then settle, lets the first page bind before the caller reads
        // rows.
        waitFor(() -> grid.getChildCount() > 0);
        settle();
        return a;
    }
}
