/*
 * Checks DataBaseHelper's cart on the Robolectric application, starting each test from an empty
 * cart. product builds a Products.Result from JSON with two units (Box at 10.0 with id 1, Piece at
 * 2.5 with id 2) and one thumb image named after the id. From the calls here, addProduct takes the
 * product, the chosen price, the quantity, the unit name and the unit id. The tests cover lookup,
 * quantity changes, totals, filtering by offered categories after login, deletion, and the
 * parallel arrays and JSON that an order is built from.
 */
package com.renridex.demo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.renridex.demo.model.Cart;
import com.renridex.demo.model.Products;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart rules that the cart, the badge and the order rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    private DataBaseHelper db;

    /**
     * The category and sub-category ids vary per call so the after-login filter can keep or drop
     * rows.
     */
    private static Products.Result product(int id, int categoryId, int subCategoryId) {
        return new Gson().fromJson("{\"id\":" + id + ",\"code\":\"P" + id + "\",\"name\":\"Item " + id + "\","
                + "\"image\":\"i.png\",\"images\":[],\"thumb_images\":[\"t" + id + ".png\"],"
                + "\"category_id\":" + categoryId + ",\"sub_category_id\":" + subCategoryId + ","
                + "\"units\":[{\"unit_id\":1,\"unit_name\":\"Box\",\"price\":10.0},"
                + "{\"unit_id\":2,\"unit_name\":\"Piece\",\"price\":2.5}]}", Products.Result.class);
    }

    @Before
    public void setUp() {
        db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // clearCart starts each test with no rows, whatever the database holds.
        db.clearCart();
    }

    @Test
    public void addFindAndChangeQuantity() {
        db.addProduct(product(7, 1, 11), 2.5, 3, "Piece", 2);
        // The lookup gives 1 for a product in the cart and 0 for one that is not.
        assertEquals(1, db.checkIsProductAvailable(7));
        assertEquals(0, db.checkIsProductAvailable(8));
        assertEquals(3, db.getProductQty(7));
        db.updateProductQuantity(7, 5);
        Cart row = db.getAllProduct().get(0);
        assertEquals(5, row.getQty());
        assertEquals(2.5, row.getPrice(), 0);
        // The row's image is the first thumb image, and the row keeps every unit (Box first) even
        // though Piece was chosen.
        assertEquals("t7.png", row.getImage());
        assertEquals("Box", row.getUnits().get(0).getUnitName());
    }

    @Test
    public void totalsCountQuantitiesAndChosenPrices() {
        db.addProduct(product(7, 1, 11), 2.5, 4, "Piece", 2);
        db.addProduct(product(8, 1, 11), 10.0, 1, "Box", 1);
        // The total counts quantities, not rows: 4 + 1 = 5; the price uses the chosen prices: 4 ×
        // 2.5 + 1 × 10.0 = 20.0.
        assertEquals(5, db.getTotalItems());
        assertEquals(20.0, db.getTotalPrice(), 0);
    }

    @Test
    public void afterLoginDropsRowsOfCategoriesNoLongerOffered() {
        db.addProduct(product(7, 1, 11), 2.5, 2, "Piece", 2);
        db.addProduct(product(8, 2, 21), 10.0, 1, "Box", 1);
        db.addProduct(product(9, 1, 12), 10.0, 4, "Box", 1);
        ArrayList<Integer> categories = new ArrayList<>(Arrays.asList(1));
        ArrayList<Integer> subCategories = new ArrayList<>(Arrays.asList(11, 21));
        // Only product 7 (category 1, sub-category 11) is still offered; 8 fails on category 2 and
        // 9 on sub-category 12, so the total is 7's quantity of 2.
        assertEquals(2, db.getTotalItemsAfterLogin(categories, subCategories));
        // The count also deletes the dropped rows, leaving one.
        assertEquals(1, db.getAllProduct().size());
        db.addProduct(product(8, 2, 21), 10.0, 1, "Box", 1);
        // Product 8 is added again, and the list call drops it once more from both the result and
        // the table.
        ArrayList<Cart> kept = db.getAllProductAfterLogin(categories, subCategories);
        assertEquals(1, kept.size());
        assertEquals(7, kept.get(0).getId());
        assertEquals(1, db.getAllProduct().size());
    }

    @Test
    public void deleteAndClear() {
        db.addProduct(product(7, 1, 11), 2.5, 2, "Piece", 2);
        db.addProduct(product(8, 1, 11), 10.0, 1, "Box", 1);
        // Rows are deleted by their cart id, which is not the product id.
        db.deleteProduct(db.getAllProduct().get(0).getCartId());
        assertEquals(1, db.getAllProduct().size());
        assertEquals(8, db.getAllProduct().get(0).getId());
        db.clearCart();
        assertEquals(0, db.getTotalItems());
    }

    @Test
    public void orderArraysShareOneRowOrder() {
        db.addProduct(product(9, 1, 11), 10.0, 1, "Box", 1);
        db.addProduct(product(7, 1, 11), 2.5, 3, "Piece", 2);
        // Every array follows insertion order, 9 then 7, so the same index describes the same row.
        assertArrayEquals(new String[]{"9", "7"}, db.getAllProductIds());
        assertArrayEquals(new String[]{"1", "3"}, db.getAllQtys());
        assertArrayEquals(new String[]{"10.0", "2.5"}, db.getAllPrices());
        assertArrayEquals(new String[]{"1", "2"}, db.getAllUnitIds());
        // The JSON holds the ids as strings and the quantities as numbers.
        assertEquals("{\"item_id\":[\"9\",\"7\"],\"item_quentity\":[1,3]}", db.getOrderData().toString());
        // The names are joined with no separator.
        assertEquals("Item 9Item 7", db.getProductsNames());
    }
}
