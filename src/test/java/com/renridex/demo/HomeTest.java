/*
 * Exercises the home screen and its two drawer alternatives under Robolectric: the banner pager,
 * the category strip and the product groups per sub-category, keyword search, adding to the cart
 * from a list row or from product detail, the custom unit dialog, and the fragments tagged
 * HomeFragment2, HomeFragment3 and SubCategoryFragment. Each test starts with home(), which waits
 * for the banners and groups to load, then taps views and checks either the intent the activity
 * started, read through opened() and assertExtras(), or the local cart database, summed up as
 * strings by cart(). The static helpers are package-visible so other tests in the package can use
 * them.
 */
package com.renridex.demo;

import static com.renridex.demo.util.Constant.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renridex.demo.activity.CategoryActivity;
import com.renridex.demo.activity.MainActivity;
import com.renridex.demo.activity.ProductDetailActivity;
import com.renridex.demo.activity.SubCategoryActivity;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.LoopingViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home, Home 2 and Home 3: banners, categories, products, search, list rows and product detail. */
public class HomeTest extends AppHarness {

    /**
     * Category names in the order the server lists them; Home and Home 3 must both show them this
     * way.
     */
    static final List<String> CATEGORIES = asList("Groceries", "Stationery", "Cleaning Supplies", "Snacks");

    @Test
    public void homeShowsBannersCategoriesAndTheChosenCategorysProductsBySubCategory() throws Exception {
        MainActivity a = home();
        assertEquals(3, ((LoopingViewPager) a.findViewById(R.id.looping_view_pager)).getIndicatorCount());
        float dp = a.getResources().getDisplayMetrics().density;
        // The indicator is 3 dots x 8dp plus 2 gaps x 8dp = 40dp, turned into pixels with the
        // display density.
        assertEquals("three dots of 8dp, 8dp apart", Math.round(40 * dp), a.findViewById(R.id.pageIndicatorView).getWidth());
        RecyclerView categories = a.findViewById(R.id.recycler_category);
        assertEquals(CATEGORIES, texts(categories, R.id.txt_title));
        RecyclerView groups = a.findViewById(R.id.recycler);
        assertEquals(asList("Rice and Grains", "Spices", "Cooking Oil"), texts(groups, R.id.txt_title_category));

        // Tapping Stationery replaces the groups with its sub-categories after a server reply, so
        // the test waits for the new titles.
        categories.getChildAt(1).performClick();
        waitFor(() -> texts(groups, R.id.txt_title_category).equals(asList("Notebooks", "Pens and Pencils")));
        settle();
        savePng(a, "home.png");
        // Right after notifyDataSetChanged the rows are due to be rebound, and a tap on View all
        // then starts nothing; after settle() the same tap opens sub-category 5 under category 2.
        groups.getAdapter().notifyDataSetChanged();  // a tap before the rows are laid out again
        groups.getChildAt(1).findViewById(R.id.txt_view_all).performClick();
        assertNull(nextStarted(a));
        settle();
        groups.getChildAt(1).findViewById(R.id.txt_view_all).performClick();
        assertExtras(opened(a, SubCategoryActivity.class), CATEGORY_ID, 2, SUB_CATEGORY_ID, 5, SUB_CATEGORY_NAME, "Pens and Pencils");
        // The View all outside the groups opens the full category list.
        a.findViewById(R.id.txt_view_all).performClick();
        opened(a, CategoryActivity.class);
    }

    @Test
    public void searchListsHitsThatOpenTheProductOrItsSubCategoryOrCategory() throws Exception {
        logIn();
        MainActivity a = home();
        View panel = a.findViewById(R.id.layout_search_data);
        RecyclerView hits = a.findViewById(R.id.recycler_search);
        // The search button stays hidden while the field is empty; search() checks that typing
        // makes it appear before clicking.
        assertFalse(shown(a.findViewById(R.id.btn_search)));
        search(a, "rice");
        waitFor(() -> shown(panel));
        settle();
        savePng(a, "home-search.png");
        // The matching sub-category is listed ahead of the matching products.
        assertEquals(asList("Rice and Grains", "Basmati Rice", "Brown Rice"), texts(hits, R.id.txt_name));
        hits.getChildAt(1).performClick();
        // A product hit opens detail with flag 5 and the product id; a sub-category hit opens that
        // sub-category under its category.
        assertExtras(opened(a, ProductDetailActivity.class), FLAG, 5, PRODUCT_ID, 1);
        hits.getChildAt(0).performClick();
        assertExtras(opened(a, SubCategoryActivity.class), CATEGORY_ID, 1, SUB_CATEGORY_ID, 1, SUB_CATEGORY_NAME, "Rice and Grains");

        search(a, "snacks");
        waitFor(() -> texts(hits, R.id.txt_name).equals(asList("Snacks")));
        hits.getChildAt(0).performClick();
        // A category hit also opens SubCategoryActivity, with sub-category id 0 and the category's
        // own name.
        assertExtras(opened(a, SubCategoryActivity.class), CATEGORY_ID, 4, SUB_CATEGORY_ID, 0, SUB_CATEGORY_NAME, "Snacks");
        search(a, "zzz");
        // A keyword with no hits hides the panel again.
        waitFor(() -> !shown(panel));
    }

    @Test
    public void aHomeRowAddsItsUnitAndQuantityAndAddingAgainRaisesTheRowThere() {
        MainActivity a = home();
        View row = firstRow(a);
        // Unit 1 of Basmati Rice costs 560; plus takes the row quantity to 2, so the first add
        // stores 2 of unit id 2.
        choose(row, 1);
        assertEquals("560.0", text(row, R.id.txt_price));
        row.findViewById(R.id.btn_plus).performClick();
        row.findViewById(R.id.btn_add_to_cart).performClick();
        assertEquals(asList("1 x2 unit 2 @560.0"), cart());
        // After minus the row shows 1, and adding again raises the same cart row from 2 to 3
        // instead of adding a second row.
        row.findViewById(R.id.btn_minus).performClick();
        row.findViewById(R.id.btn_add_to_cart).performClick();
        assertEquals(asList("1 x3 unit 2 @560.0"), cart());
        settle();
        assertEquals("3", text(a, R.id.txt_count_cart));
    }

    @Test
    public void productDetailFromAHomeRowAddsTheChosenUnitAndRaisesTheRowOnTheNextAdd() throws Exception {
        MainActivity a = home();
        firstRow(a).performClick();
        // A home row opens detail with flag 1, starting on the first unit at 120.
        ProductDetailActivity d = detail(a, 1, "Basmati Rice", "Groceries", "120.0");
        assertEquals("Long grain aged basmati rice.", text(d, R.id.txt_detail).trim());
        assertFalse(shown(d.findViewById(R.id.image_placeholder)));
        choose(d.getWindow().getDecorView(), 1);
        assertEquals("560.0", text(d, R.id.txt_price));
        // From 1, plus, plus, minus leaves 2.
        d.findViewById(R.id.btn_plus).performClick();
        d.findViewById(R.id.btn_plus).performClick();
        d.findViewById(R.id.btn_minus).performClick();
        assertEquals("2", text(d, R.id.txt_qty));
        d.findViewById(R.id.btn_add_to_cart).performClick();
        assertEquals(asList("1 x2 unit 2 @560.0"), cart());
        // A second add adds the chosen 2 again, 2 + 2 = 4, to the one cart row.
        d.findViewById(R.id.btn_add_to_cart).performClick();
        assertEquals(asList("1 x4 unit 2 @560.0"), cart());
        settle();
        assertEquals("4", text(d, R.id.txt_count_cart));
        savePng(d, "detail-flag1.png");
    }

    @Test
    public void customUnitIsAskedForNamedAndStoredAndShowsWhenTheProductsLoadAgain() throws Exception {
        logIn();
        MainActivity a = home();
        // The third spinner entry is Custom; choosing it shows price 0 and opens the unit dialog,
        // which refuses an empty name with an error.
        assertEquals("Custom", ((Spinner) firstRow(a).findViewById(R.id.spinner_attribute)).getItemAtPosition(2).toString());
        choose(firstRow(a), 2);
        assertEquals("0", text(firstRow(a), R.id.txt_price));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_add_unit).performClick();
        assertEquals("Enter the unit name", String.valueOf(((TextInputLayout) dialog.findViewById(R.id.text_input_name)).getError()));
        ((TextView) dialog.findViewById(R.id.edit_name)).setText("Sack");
        dialog.findViewById(R.id.btn_add_unit).performClick();
        waitFor(() -> !dialog.isShowing());

        ((RecyclerView) a.findViewById(R.id.recycler_category)).getChildAt(0).performClick();
        // Tapping the first category reloads its products; the stored Sack now sits before Custom,
        // so the spinner has 4 entries.
        waitFor(() -> ((Spinner) firstRow(a).findViewById(R.id.spinner_attribute)).getCount() == 4);
        Spinner units = firstRow(a).findViewById(R.id.spinner_attribute);
        assertEquals("Sack", units.getItemAtPosition(2).toString());
        assertEquals("Custom", units.getItemAtPosition(3).toString());
        savePng(a, "home-custom-unit.png");
    }

    @Test
    public void home2ListsTheChosenCategorysProductsWhoseRowsAndDetailAddToTheCart() throws Exception {
        MainActivity a = home();
        a.findViewById(R.id.drawer_home2).performClick();
        settle();
        // The drawer swaps in a fragment, found here by its tag.
        View screen = a.getSupportFragmentManager().findFragmentByTag("HomeFragment2").getView();
        RecyclerView categories = screen.findViewById(R.id.recycler_category);
        RecyclerView products = screen.findViewById(R.id.recycler);
        waitFor(() -> products.getChildCount() > 0);
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals(4, products.getAdapter().getItemCount());
        assertEquals("Basmati Rice", text(products.getChildAt(0), R.id.txt_name));
        categories.getChildAt(2).performClick();
        // Cleaning Supplies at position 2 reloads the products; only the first two rows are
        // compared, since texts() reads just the laid-out rows.
        waitFor(() -> texts(products, R.id.txt_name).subList(0, 2).equals(asList("Dish Wash Liquid", "Floor Cleaner")));
        assertEquals(3, products.getAdapter().getItemCount());
        View row = products.getChildAt(0);
        choose(row, 1);
        row.findViewById(R.id.btn_plus).performClick();
        row.findViewById(R.id.btn_add_to_cart).performClick();
        // Product 15 in its second unit, id 26 at 180, with quantity 2.
        assertEquals(asList("15 x2 unit 26 @180.0"), cart());
        settle();
        assertEquals("2", text(a, R.id.txt_count_cart));
        savePng(a, "home2.png");

        products.getChildAt(1).performClick();
        // Detail opened from Home 2 carries flag 4; an add with no changes stores 1 of the first
        // unit, id 27 at 150, so the badge reads 2 + 1 = 3.
        ProductDetailActivity d = detail(a, 4, "Floor Cleaner", "Cleaning Supplies", "150.0");
        d.findViewById(R.id.btn_add_to_cart).performClick();
        assertEquals(asList("15 x2 unit 26 @180.0", "16 x1 unit 27 @150.0"), cart());
        settle();
        assertEquals("3", text(d, R.id.txt_count_cart));
    }

    @Test
    public void home3ListsBannersAndCategoriesWhoseSubCategoriesOpenTheirProducts() throws Exception {
        MainActivity a = home();
        a.findViewById(R.id.drawer_home3).performClick();
        settle();
        View screen = a.getSupportFragmentManager().findFragmentByTag("HomeFragment3").getView();
        LoopingViewPager banners = screen.findViewById(R.id.looping_view_pager);
        RecyclerView categories = screen.findViewById(R.id.recycler_category);
        // Banners and categories load separately, so both are waited for.
        waitFor(() -> banners.getAdapter() != null && categories.getChildCount() == 4);
        assertEquals(3, banners.getIndicatorCount());
        assertEquals(CATEGORIES, texts(categories, R.id.txt_name));
        // Tapping Stationery swaps in the sub-category fragment, whose rows open
        // SubCategoryActivity with the same extras as the home groups.
        categories.getChildAt(1).performClick();
        settle();
        RecyclerView subCategories = a.getSupportFragmentManager().findFragmentByTag("SubCategoryFragment")
                .getView().findViewById(R.id.recycler);
        waitFor(() -> subCategories.getChildCount() == 2);
        assertEquals(asList("Notebooks", "Pens and Pencils"), texts(subCategories, R.id.txt_name));
        savePng(a, "home3-sub-categories.png");
        subCategories.getChildAt(1).performClick();
        assertExtras(opened(a, SubCategoryActivity.class), CATEGORY_ID, 2, SUB_CATEGORY_ID, 5, SUB_CATEGORY_NAME, "Pens and Pencils");
    }

    // ------------------------------------------------------------------ helpers

    /** MainActivity once the banners, categories and the first category's products are in. */
    static MainActivity home() {
        // Does not log in; tests that need a customer call logIn() first.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoopingViewPager banners = a.findViewById(R.id.looping_view_pager);
        RecyclerView groups = a.findViewById(R.id.recycler);
        waitFor(() -> banners.getAdapter() != null && groups.getChildCount() > 0);
        settle();
        return a;
    }

    /** The first product row of the first sub-category group on home. */
    static View firstRow(MainActivity a) {
        RecyclerView groups = a.findViewById(R.id.recycler);
        // Needs the first group and its inner list laid out, since getChildAt returns null for a
        // missing child.
        return ((RecyclerView) groups.getChildAt(0).findViewById(R.id.recycler_view_list)).getChildAt(0);
    }

    static void search(Activity a, String keyword) {
        ((TextView) a.findViewById(R.id.edit_search)).setText(keyword);
        assertTrue(shown(a.findViewById(R.id.btn_search)));
        a.findViewById(R.id.btn_search).performClick();
    }

    /** The next screen that a starts, once it has started one; it must be the given one. */
    static Intent opened(Activity a, Class<?> screen) {
        Intent[] next = new Intent[1];
        // A one-element array carries the intent out of the lambda, which cannot assign a local
        // variable.
        waitFor(() -> (next[0] = nextStarted(a)) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Extras as pairs of key and value. */
    static void assertExtras(Intent intent, Object... extras) {
        for (int i = 0; i < extras.length; i += 2) {
            // The key doubles as the failure message; an odd number of arguments throws
            // ArrayIndexOutOfBoundsException at the last key.
            assertEquals(extras[i].toString(), extras[i + 1], intent.getExtras().get((String) extras[i]));
        }
    }

    /** The product detail that a opens with the given flag, showing name, category and price. */
    static ProductDetailActivity detail(Activity a, int flag, String name, String category, String price) {
        Intent next = opened(a, ProductDetailActivity.class);
        assertExtras(next, FLAG, flag);
        ProductDetailActivity d = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
        settle();
        assertEquals(asList(name, category, price), asList(text(d, R.id.txt_name), text(d, R.id.txt_category), text(d, R.id.txt_price)));
        return d;
    }

    /** Picks a spinner entry the way a tap does, and lets its listener run. */
    static void choose(View row, int position) {
        ((Spinner) row.findViewById(R.id.spinner_attribute)).setSelection(position);
        settle();
    }

    /** The texts of one view in each shown row of a list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads only the children laid out now, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    /** The cart rows as "product xQty unit unitId @price". */
    static List<String> cart() {
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // The four arrays are read separately and joined by index, so they must come back in the
        // same row order.
        String[] ids = db.getAllProductIds(), qtys = db.getAllQtys(), units = db.getAllUnitIds(), prices = db.getAllPrices();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            rows.add(ids[i] + " x" + qtys[i] + " unit " + units[i] + " @" + prices[i]);
        }
        return rows;
    }
}
