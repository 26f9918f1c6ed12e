/*
 * Keeps a shopping cart in a local SQLite table, one row per added product, holding the chosen
 * unit, price and quantity. The four addProduct overloads flatten different product models into
 * the same columns, storing image, thumbnail and unit lists as JSON text through Gson.
 * getAllProduct and getAllProductAfterLogin turn those rows back into Cart objects. Totals, counts
 * and checkout payloads are built by scanning the whole table; the AfterLogin variants also delete
 * rows whose category or subcategory id is not in lists the caller passes in. Most methods open
 * the database themselves and wrap their work in a transaction, so callers need no setup and no
 * call order.
 */
package com.renridex.demo.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renridex.demo.model.Cart;
import com.renridex.demo.model.CategoryProducts;
import com.renridex.demo.model.HomeCategoryProducts;
import com.renridex.demo.model.ProductDetail;
import com.renridex.demo.model.Products;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, and onUpgrade
     * drops every cart row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "ApnaBusinessStore";
    /**
     * Holds the cart itself; each addProduct call inserts one new row, so the same product can
     * appear in several rows.
     */
    private static final String TABLE_PRODUCT = "TABLE_PRODUCT";
    /**
     * Row key assigned by SQLite; deleteProduct and the AfterLogin pruning address rows by this
     * value, not by PRODUCT_ID.
     */
    private static final String CART_ID = "CART_ID";
    private static final String PRODUCT_ID = "PRODUCT_ID";
    private static final String PRODUCT_CODE = "PRODUCT_CODE";
    private static final String PRODUCT_NAME = "PRODUCT_NAME";
    private static final String PRODUCT_DESCRIPTION = "PRODUCT_DESCRIPTION";
    private static final String PRODUCT_IMAGE_MAIN = "PRODUCT_IMAGE_MAIN";
    /**
     * PRODUCT_IMAGE, PRODUCT_THUMB and PRODUCT_UNITS hold Gson-encoded JSON arrays, decoded again
     * in the getAllProduct methods.
     */
    private static final String PRODUCT_IMAGE = "PRODUCT_IMAGE";
    private static final String PRODUCT_THUMB = "PRODUCT_THUMB";
    private static final String PRODUCT_UNITS = "PRODUCT_UNITS";
    private static final String CATEGORY_ID = "CATEGORY_ID";
    private static final String SUB_CATEGORY_ID = "SUB_CATEGORY_ID";
    private static final String CATEGORY_NAME = "CATEGORY_NAME";
    private static final String SUB_CATEGORY_NAME = "SUB_CATEGORY_NAME";
    private static final String PRODUCT_UNIT_ID = "PRODUCT_UNIT_ID";
    private static final String PRODUCT_UNIT_NAME = "PRODUCT_UNIT_NAME";
    /**
     * Per-unit price as passed to addProduct; getTotalPrice multiplies it by PRODUCT_QTY for each
     * row.
     */
    private static final String PRODUCT_PRICE = "PRODUCT_PRICE";
    private static final String PRODUCT_QTY = "PRODUCT_QTY";
    private Context context;

    /**
     * Passes a null cursor factory, so queries return the default cursor; onCreate runs on the
     * first getWritableDatabase or getReadableDatabase call when the database file does not exist
     * yet.
     */
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Builds the single cart table; PRODUCT_QTY defaults to 1 only when an insert leaves that
     * column out, which the addProduct methods never do.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // AUTOINCREMENT keeps SQLite from reusing CART_ID values, even after clearCart empties the
        // table, so row keys only grow.
        sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_PRODUCT + "(" +
                CART_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                PRODUCT_ID + " INTEGER, " +
                PRODUCT_CODE + " TEXT, " +
                PRODUCT_NAME + " TEXT, " +
                PRODUCT_DESCRIPTION + " TEXT, " +
                PRODUCT_IMAGE_MAIN + " TEXT, " +
                PRODUCT_IMAGE + " TEXT, " +
                PRODUCT_THUMB + " TEXT, " +
                PRODUCT_UNITS + " TEXT, " +
                CATEGORY_ID + " INTEGER, " +
                SUB_CATEGORY_ID + " INTEGER, " +
                CATEGORY_NAME + " TEXT, " +
                SUB_CATEGORY_NAME + " TEXT, " +
                PRODUCT_UNIT_ID + " INTEGER, " +
                PRODUCT_UNIT_NAME + " TEXT, " +
                PRODUCT_QTY + " INTEGER DEFAULT 1, " +
                PRODUCT_PRICE + " DOUBLE " +

                ")");
    }

    /**
     * Any version change rebuilds the table from scratch, so cart contents do not survive an
     * upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_PRODUCT);
        onCreate(sqLiteDatabase);
    }

    /**
     * Removes every row in one statement without a transaction wrapper; the CART_ID sequence is
     * not reset.
     */
    public void clearCart() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_PRODUCT);
    }

    /**
     * Counts rows, not units: two rows with quantities 2 and 4 give 2 here but 6 from
     * getTotalItems.
     */
    public int cartCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries returns a long; the cast to int keeps its value as long as the count
        // fits in an int.
        long cnt = DatabaseUtils.queryNumEntries(db, TABLE_PRODUCT);
        db.close();
        return (int) cnt;
    }

    private static final String PROD_ID = "PROD_ID";
    private static final String PROD_NAME = "PROD_NAME";
    private static final String PROD_DESCRIPTION = "PROD_DESCRIPTION";
    private static final String PROD_IMAGE = "PROD_IMAGE";
    private static final String PROD_CAT_NAME = "CAT_NAME";
    private static final String PROD_SUB_CAT_NAME = "SUB_CAT_NAME";
    private static final String PROD_MRP = "PROD_MRP";
    private static final String PROD_PRICE = "PROD_PRICE";
    private static final String PROD_QTY = "PROD_QTY";
    private static final String PROD_STOCK = "PROD_STOCK";


    /**
     * Inserts one cart row built from a home-screen product; the caller supplies the selected
     * unit, price and quantity, which are not read from the product.
     */
    public boolean addProduct(HomeCategoryProducts.Result.Product product, double price, int qty, String unitName, int unitId) {
        boolean isExecuted;
        SQLiteDatabase db = this.getWritableDatabase();
        // The insert runs inside a transaction; if anything in the try block throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the row back.
        db.beginTransaction();
        try {
            Gson gson = new Gson();
            // Lists are stored as JSON text; a null list becomes the JSON literal null and decodes
            // back to null in getAllProduct.
            String images = gson.toJson(product.getImages());
            String thumbs = gson.toJson(product.getThumbImages());
            String units = gson.toJson(product.getUnits());
            ContentValues values = new ContentValues();
            values.put(PRODUCT_ID, product.getId());
            values.put(PRODUCT_CODE, product.getCode());
            values.put(PRODUCT_NAME, product.getName());
            values.put(PRODUCT_DESCRIPTION, product.getDescription());
            // The main image is the first thumbnail when one exists, otherwise the single image
            // field; a null thumbnail list throws here, is caught below, and makes the method
            // return false.
            if (product.getThumbImages().size() > 0) {
                values.put(PRODUCT_IMAGE_MAIN, product.getThumbImages().get(0));
            } else {
                values.put(PRODUCT_IMAGE_MAIN, product.getImage());
            }

            values.put(PRODUCT_IMAGE, images);
            values.put(PRODUCT_THUMB, thumbs);
            values.put(PRODUCT_UNITS, units);
            values.put(CATEGORY_ID, product.getCategoryId());
            values.put(CATEGORY_NAME, product.getCategoryName());
            values.put(SUB_CATEGORY_ID, product.getSubCategoryId());
            values.put(SUB_CATEGORY_NAME, product.getSubCategoryName());
            values.put(PRODUCT_UNIT_ID, unitId);
            values.put(PRODUCT_UNIT_NAME, unitName);
            values.put(PRODUCT_PRICE, price);

            values.put(PRODUCT_QTY, qty);
            // No existing row is looked up first, so adding the same product twice yields two rows
            // with different CART_IDs.
            db.insert(TABLE_PRODUCT, null, values);
            db.setTransactionSuccessful();

            isExecuted = true;

        } catch (Exception e) {
            // The result is false only when an exception is thrown inside the try block; the
            // insert's own return value is not examined.
            e.printStackTrace();
            isExecuted = false;
        } finally {
            db.endTransaction();
        }
        db.close();
        return isExecuted;

    }

    /**
     * Same row layout and failure handling as the home-product overload, taking its fields from a
     * Products.Result instead.
     */
    public boolean addProduct(Products.Result product, double price, int qty, String unitName, int unitId) {
        boolean isExecuted;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            Gson gson = new Gson();
            String images = gson.toJson(product.getImages());
            String thumbs = gson.toJson(product.getThumbImages());
            String units = gson.toJson(product.getUnits());
            ContentValues values = new ContentValues();
            values.put(PRODUCT_ID, product.getId());
            values.put(PRODUCT_CODE, product.getCode());
            values.put(PRODUCT_NAME, product.getName());
            values.put(PRODUCT_DESCRIPTION, product.getDescription());
            if (product.getThumbImages().size() > 0) {
                values.put(PRODUCT_IMAGE_MAIN, product.getThumbImages().get(0));
            } else {
                values.put(PRODUCT_IMAGE_MAIN, product.getImage());
            }

            values.put(PRODUCT_IMAGE, images);
            values.put(PRODUCT_THUMB, thumbs);
            values.put(PRODUCT_UNITS, units);
            values.put(CATEGORY_ID, product.getCategoryId());
            values.put(CATEGORY_NAME, product.getCategoryName());
            values.put(SUB_CATEGORY_ID, product.getSubCategoryId());
            values.put(SUB_CATEGORY_NAME, product.getSubCategoryName());
            values.put(PRODUCT_UNIT_ID, unitId);
            values.put(PRODUCT_UNIT_NAME, unitName);
            values.put(PRODUCT_PRICE, price);

            values.put(PRODUCT_QTY, qty);
            db.insert(TABLE_PRODUCT, null, values);
            db.setTransactionSuccessful();

            isExecuted = true;

        } catch (Exception e) {
            e.printStackTrace();
            isExecuted = false;
        } finally {
            db.endTransaction();
        }
        db.close();
        return isExecuted;

    }


    /**
     * Same row layout and failure handling as the other overloads, taking its fields from a
     * CategoryProducts.Result.
     */
    public boolean addProduct(CategoryProducts.Result product, double price, int qty, String unitName, int unitId) {
        boolean isExecuted;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            Gson gson = new Gson();
            String images = gson.toJson(product.getImages());
            String thumbs = gson.toJson(product.getThumbImages());
            String units = gson.toJson(product.getUnits());
            ContentValues values = new ContentValues();
            values.put(PRODUCT_ID, product.getId());
            values.put(PRODUCT_CODE, product.getCode());
            values.put(PRODUCT_NAME, product.getName());
            values.put(PRODUCT_DESCRIPTION, product.getDescription());
            if (product.getThumbImages().size() > 0) {
                values.put(PRODUCT_IMAGE_MAIN, product.getThumbImages().get(0));
            } else {
                values.put(PRODUCT_IMAGE_MAIN, product.getImage());
            }

            values.put(PRODUCT_IMAGE, images);
            values.put(PRODUCT_THUMB, thumbs);
            values.put(PRODUCT_UNITS, units);
            values.put(CATEGORY_ID, product.getCategoryId());
            values.put(CATEGORY_NAME, product.getCategoryName());
            values.put(SUB_CATEGORY_ID, product.getSubCategoryId());
            values.put(SUB_CATEGORY_NAME, product.getSubCategoryName());
            values.put(PRODUCT_UNIT_ID, unitId);
            values.put(PRODUCT_UNIT_NAME, unitName);
            values.put(PRODUCT_PRICE, price);

            values.put(PRODUCT_QTY, qty);
            db.insert(TABLE_PRODUCT, null, values);
            db.setTransactionSuccessful();

            isExecuted = true;

        } catch (Exception e) {
            e.printStackTrace();
            isExecuted = false;
        } finally {
            db.endTransaction();
        }
        db.close();
        return isExecuted;

    }


    /**
     * Same row layout and failure handling as the other overloads, taking its fields from a
     * ProductDetail.Result.
     */
    public boolean addProduct(ProductDetail.Result product, double price, int qty, String unitName, int unitId) {
        boolean isExecuted;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            Gson gson = new Gson();
            String images = gson.toJson(product.getImages());
            String thumbs = gson.toJson(product.getThumbImages());
            String units = gson.toJson(product.getUnits());
            ContentValues values = new ContentValues();
            values.put(PRODUCT_ID, product.getId());
            values.put(PRODUCT_CODE, product.getCode());
            values.put(PRODUCT_NAME, product.getName());
            values.put(PRODUCT_DESCRIPTION, product.getDescription());
            if (product.getThumbImages().size() > 0) {
                values.put(PRODUCT_IMAGE_MAIN, product.getThumbImages().get(0));
            } else {
                values.put(PRODUCT_IMAGE_MAIN, product.getImage());
            }

            values.put(PRODUCT_IMAGE, images);
            values.put(PRODUCT_THUMB, thumbs);
            values.put(PRODUCT_UNITS, units);
            values.put(CATEGORY_ID, product.getCategoryId());
            values.put(CATEGORY_NAME, product.getCategoryName());
            values.put(SUB_CATEGORY_ID, product.getSubCategoryId());
            values.put(SUB_CATEGORY_NAME, product.getSubCategoryName());
            values.put(PRODUCT_UNIT_ID, unitId);
            values.put(PRODUCT_UNIT_NAME, unitName);
            values.put(PRODUCT_PRICE, price);

            values.put(PRODUCT_QTY, qty);
            db.insert(TABLE_PRODUCT, null, values);
            db.setTransactionSuccessful();

            isExecuted = true;

        } catch (Exception e) {
            e.printStackTrace();
            isExecuted = false;
        } finally {
            db.endTransaction();
        }
        db.close();
        return isExecuted;

    }


    /**
     * Removes the single row whose CART_ID equals id; an id that matches nothing still returns
     * true, because delete does not throw for zero rows.
     */
    public boolean deleteProduct(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE_PRODUCT, CART_ID + " =?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }
    }


    /**
     * Returns how many cart rows carry this product id: 0 when absent, and possibly more than 1
     * because addProduct never merges rows.
     */
    public int checkIsProductAvailable(int product_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        int i = 0;
        try {
            // A null column list selects every column, although only the row count is used.
            Cursor cursor = db.query(TABLE_PRODUCT, null, PRODUCT_ID + " = ?", new String[]{String.valueOf(product_id)}, null, null, null);
            i = cursor.getCount();
            db.setTransactionSuccessful();
            cursor.close();
            return i;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        db.close();
        return i;
    }

    //update data by product id
    public boolean updateProductQuantity(int id, int qty) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {

            ContentValues cv = new ContentValues();
            cv.put(PRODUCT_QTY, qty);
            // Matches on PRODUCT_ID, so every row of that product gets the same new quantity; no
            // row is inserted when none matches.
            db.update(TABLE_PRODUCT, cv, PRODUCT_ID + "=?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }

    }


    /**
     * Returns the quantity of the first row found for this product id, or 0 when the product is
     * not in the cart.
     */
    public int getProductQty(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        int qty = 0;
        try {
            Cursor cursor = db.query(TABLE_PRODUCT, null, PRODUCT_ID + " = ?", new String[]{String.valueOf(id)}, null, null, null);
            // Only the first matching row is read; when duplicates exist, the other rows'
            // quantities are ignored.
            if (cursor.moveToFirst()) {

                qty = cursor.getInt(cursor.getColumnIndex(PRODUCT_QTY));
            }

            db.setTransactionSuccessful();
            cursor.close();
            return qty;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        db.close();
        return qty;

    }


    /**
     * Reads every cart row into a Cart, decoding the JSON list columns back into lists; rows come
     * in the order SQLite returns them for a plain SELECT.
     */
    public ArrayList<Cart> getAllProduct() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        ArrayList<Cart> list = new ArrayList<>();
        Gson gson = new Gson();
        try {
            String select_query = "SELECT * FROM " + TABLE_PRODUCT;
            Cursor cursor = db.rawQuery(select_query, null);

            if (cursor.moveToFirst()) {
                do {
                    Cart cart = new Cart();
                    cart.setCartId(cursor.getInt(cursor.getColumnIndex(CART_ID)));
                    cart.setId(cursor.getInt(cursor.getColumnIndex(PRODUCT_ID)));
                    cart.setCode(cursor.getString(cursor.getColumnIndex(PRODUCT_CODE)));
                    cart.setName(cursor.getString(cursor.getColumnIndex(PRODUCT_NAME)));
                    cart.setDescription(cursor.getString(cursor.getColumnIndex(PRODUCT_DESCRIPTION)));
                    cart.setImage(cursor.getString(cursor.getColumnIndex(PRODUCT_IMAGE_MAIN)));
                    // Gson needs these TypeTokens to know the generic element types; without them
                    // the lists would not be decoded as List<String> and List<Cart.Unit>.
                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    Type unitType = new TypeToken<List<Cart.Unit>>() {
                    }.getType();


                    String images = cursor.getString(cursor.getColumnIndex(PRODUCT_IMAGE));
                    String thumbs = cursor.getString(cursor.getColumnIndex(PRODUCT_THUMB));
                    String units = cursor.getString(cursor.getColumnIndex(PRODUCT_UNITS));
                    // If one row's JSON fails to parse, the exception leaves the loop, so the
                    // returned list holds only the rows built before that row.
                    List<String> imgList = gson.fromJson(images, listType);
                    List<String> thumbList = gson.fromJson(thumbs, listType);
                    List<Cart.Unit> unitList = gson.fromJson(units, unitType);
                    cart.setImages(imgList);
                    cart.setThumbImages(thumbList);
                    cart.setUnits(unitList);
                    cart.setCategoryId(cursor.getInt(cursor.getColumnIndex(CATEGORY_ID)));
                    cart.setCategoryName(cursor.getString(cursor.getColumnIndex(CATEGORY_NAME)));
                    cart.setSubCategoryId(cursor.getInt(cursor.getColumnIndex(SUB_CATEGORY_ID)));
                    cart.setSubCategoryName(cursor.getString(cursor.getColumnIndex(SUB_CATEGORY_NAME)));
                    cart.setQty(cursor.getInt(cursor.getColumnIndex(PRODUCT_QTY)));
                    cart.setPrice(cursor.getDouble(cursor.getColumnIndex(PRODUCT_PRICE)));
                    list.add(cart);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        db.close();
        return list;


    }


    /**
     * Works like getAllProduct but also prunes the table: a row stays and is returned only when
     * its category id is in catIdList and its subcategory id is in subCatIdList; every other row
     * is deleted.
     */
    public ArrayList<Cart> getAllProductAfterLogin(ArrayList<Integer> catIdList, ArrayList<Integer> subCatIdList) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        ArrayList<Cart> list = new ArrayList<>();
        Gson gson = new Gson();
        try {
            String select_query = "SELECT * FROM " + TABLE_PRODUCT;
            Cursor cursor = db.rawQuery(select_query, null);

            if (cursor.moveToFirst()) {
                do {
                    Cart cart = new Cart();
                    // Kept separately because the pruning deletes below address the row by
                    // CART_ID.
                    int c_id = cursor.getInt(cursor.getColumnIndex(CART_ID));
                    cart.setCartId(c_id);
                    cart.setId(cursor.getInt(cursor.getColumnIndex(PRODUCT_ID)));
                    cart.setCode(cursor.getString(cursor.getColumnIndex(PRODUCT_CODE)));
                    cart.setName(cursor.getString(cursor.getColumnIndex(PRODUCT_NAME)));
                    cart.setDescription(cursor.getString(cursor.getColumnIndex(PRODUCT_DESCRIPTION)));
                    cart.setImage(cursor.getString(cursor.getColumnIndex(PRODUCT_IMAGE_MAIN)));
                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    Type unitType = new TypeToken<List<Cart.Unit>>() {
                    }.getType();


                    String images = cursor.getString(cursor.getColumnIndex(PRODUCT_IMAGE));
                    String thumbs = cursor.getString(cursor.getColumnIndex(PRODUCT_THUMB));
                    String units = cursor.getString(cursor.getColumnIndex(PRODUCT_UNITS));
                    List<String> imgList = gson.fromJson(images, listType);
                    List<String> thumbList = gson.fromJson(thumbs, listType);
                    List<Cart.Unit> unitList = gson.fromJson(units, unitType);
                    cart.setImages(imgList);
                    cart.setThumbImages(thumbList);
                    cart.setUnits(unitList);
                    int catId = cursor.getInt(cursor.getColumnIndex(CATEGORY_ID));
                    int subCatId = cursor.getInt(cursor.getColumnIndex(SUB_CATEGORY_ID));
                    cart.setCategoryId(catId);
                    cart.setCategoryName(cursor.getString(cursor.getColumnIndex(CATEGORY_NAME)));
                    cart.setSubCategoryId(subCatId);
                    cart.setSubCategoryName(cursor.getString(cursor.getColumnIndex(SUB_CATEGORY_NAME)));
                    cart.setQty(cursor.getInt(cursor.getColumnIndex(PRODUCT_QTY)));
                    cart.setPrice(cursor.getDouble(cursor.getColumnIndex(PRODUCT_PRICE)));
                    // The two ids are checked independently, not as a pair: with catIdList [3] and
                    // subCatIdList [8], a row with category 3 and subcategory 8 is kept, while
                    // rows with 3/9 or 4/8 are deleted.
                    if (catIdList.contains(catId)) {
                        if (subCatIdList.contains(subCatId)) {
                            list.add(cart);
                        } else {
                            // Deletes happen while the cursor is still being read; they become
                            // permanent only if the loop reaches setTransactionSuccessful.
                            db.delete(TABLE_PRODUCT, CART_ID + " =?", new String[]{String.valueOf(c_id)});
                        }
                    } else {
                        db.delete(TABLE_PRODUCT, CART_ID + " =?", new String[]{String.valueOf(c_id)});
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            // If an exception occurs before this line, endTransaction rolls back every deletion
            // made in this call.
            db.setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        db.close();
        return list;


    }
    /**
     * Sums price times quantity over all rows; for example, rows (50.0, qty 2) and (12.5, qty 4)
     * give 100.0 + 50.0 = 150.0, and an empty cart gives 0.
     */
    public double getTotalPrice() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        double total = 0;
        try {
            // Only the two columns needed for the sum are selected.
            String select_query = "SELECT PRODUCT_PRICE,PRODUCT_QTY FROM " + TABLE_PRODUCT;
            Cursor cursor = db.rawQuery(select_query, null);

            if (cursor.moveToFirst()) {
                do {
                    int qty = cursor.getInt(cursor.getColumnIndex(PRODUCT_QTY));
                    double price = cursor.getDouble(cursor.getColumnIndex(PRODUCT_PRICE));
                    // qty is promoted to double before the multiplication, so no integer rounding
                    // occurs.
                    total = total + (qty * price);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
        return total;
    }

    /**
     * Adds up PRODUCT_QTY over all rows, so rows with quantities 2 and 4 give 6; an empty cart
     * gives 0.
     */
    public int getTotalItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        int total = 0;
        try {
            String select_query = "SELECT * FROM " + TABLE_PRODUCT;
            Cursor cursor = db.rawQuery(select_query, null);

            if (cursor.moveToFirst()) {
                do {

                    total = total + cursor.getInt(cursor.getColumnIndex(PRODUCT_QTY));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            db.endTransaction();
           db.close();
        }
        return total;
    }


    /**
     * Applies the same keep-or-delete rule as getAllProductAfterLogin and sums the quantities of
     * only the rows it keeps; deletions roll back if an exception stops the loop.
     */
    public int getTotalItemsAfterLogin(ArrayList<Integer> catIdList, ArrayList<Integer> subCatIdList) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        int total = 0;
        try {
            String select_query = "SELECT * FROM " + TABLE_PRODUCT;
            Cursor cursor = db.rawQuery(select_query, null);

            if (cursor.moveToFirst()) {
                do {
                    int cart_id = cursor.getInt(cursor.getColumnIndex(CART_ID));
                    int catId = cursor.getInt(cursor.getColumnIndex(CATEGORY_ID));
                    int subCatId = cursor.getInt(cursor.getColumnIndex(SUB_CATEGORY_ID));
                    // Rows that fail either check are deleted here and contribute nothing to the
                    // total.
                    if (catIdList.contains(catId)) {
                        if (subCatIdList.contains(subCatId)) {
                            total = total + cursor.getInt(cursor.getColumnIndex(PRODUCT_QTY));
                        } else {
                            db.delete(TABLE_PRODUCT, CART_ID + " =?", new String[]{String.valueOf(cart_id)});
                        }
                    } else {
                        db.delete(TABLE_PRODUCT, CART_ID + " =?", new String[]{String.valueOf(cart_id)});
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
        return total;
    }


    //fetch order data as json
    public JSONObject getOrderData() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        JSONArray jsonArray = new JSONArray();
        JSONArray jsonArray2 = new JSONArray();
        try {
            // Rows are read in the order SQLite returns them, and the two arrays are filled
            // together so index i in both refers to the same row.
            String select_query = "SELECT PRODUCT_ID,PRODUCT_QTY FROM " + TABLE_PRODUCT;
            Cursor cursor = db.rawQuery(select_query, null);

            if (cursor.moveToFirst()) {
                do {

                    // The product id is read as a string, so ids appear as JSON strings while
                    // quantities stay numbers, for example
                    // {"item_id":["7","9"],"item_quentity":[2,4]}.
                    jsonArray.put(cursor.getString(cursor.getColumnIndex(PRODUCT_ID)));
                    jsonArray2.put(cursor.getInt(cursor.getColumnIndex(PRODUCT_QTY)));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        db.close();

        JSONObject object = new JSONObject();
        try {
            // These two keys are the field names the caller receives; changing them changes the
            // payload shape.
            object.put("item_id", jsonArray);
            object.put("item_quentity", jsonArray2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }


    /**
     * Appends every product name in row order directly one after another, with nothing inserted
     * between them; an empty cart gives an empty string.
     */
    public String getProductsNames() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        StringBuilder builder = new StringBuilder();
        try {
            String select_query = "SELECT PRODUCT_NAME FROM " + TABLE_PRODUCT;
            Cursor cursor = db.rawQuery(select_query, null);

            if (cursor.moveToFirst()) {
                do {

                    // A null name is appended by StringBuilder as the four characters null.
                    builder.append(cursor.getString(cursor.getColumnIndex(PRODUCT_NAME)));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
        return builder.toString();
    }

    /**
     * Returns each row's price as text, ordered by CART_ID so that index i lines up with the same
     * index in getAllQtys, getAllProductIds and getAllUnitIds.
     */
    public String[] getAllPrices() {
        SQLiteDatabase db = getWritableDatabase();
        // These four array methods run without a transaction, unlike the rest of the class.
        Cursor cursor = db.rawQuery("SELECT " + PRODUCT_PRICE + " FROM " + TABLE_PRODUCT + " ORDER BY " + CART_ID, null);
        // The array is sized from the row count before reading, so an empty cart returns a
        // zero-length array.
        String[] arry = new String[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            // String.valueOf on a double always keeps a decimal part, so a stored price of 50
            // comes back as "50.0".
            arry[i] = String.valueOf(cursor.getDouble(cursor.getColumnIndex(PRODUCT_PRICE)));
            i++;
        }
        cursor.close();
        db.close();
        return arry;
    }

    /**
     * Quantities as text, in CART_ID order so each index matches the parallel price, product id
     * and unit id arrays.
     */
    public String[] getAllQtys() {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + PRODUCT_QTY + " FROM " + TABLE_PRODUCT + " ORDER BY " + CART_ID, null);
        String[] arry = new String[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            arry[i] = String.valueOf(cursor.getInt(cursor.getColumnIndex(PRODUCT_QTY)));
            i++;
        }
        cursor.close();
        db.close();
        return arry;
    }

    /**
     * Product ids as text in CART_ID order; duplicates appear once per row when a product was
     * added more than once.
     */
    public String[] getAllProductIds() {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + PRODUCT_ID + " FROM " + TABLE_PRODUCT + " ORDER BY " + CART_ID, null);
        String[] arry = new String[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            arry[i] = String.valueOf(cursor.getInt(cursor.getColumnIndex(PRODUCT_ID)));
            i++;
        }
        cursor.close();
        db.close();
        return arry;
    }

    /**
     * Unit ids chosen at addProduct time, in CART_ID order to line up with the other parallel
     * arrays.
     */
    public String[] getAllUnitIds() {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + PRODUCT_UNIT_ID + " FROM " + TABLE_PRODUCT + " ORDER BY " + CART_ID, null);
        String[] arry = new String[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            arry[i] = String.valueOf(cursor.getInt(cursor.getColumnIndex(PRODUCT_UNIT_ID)));
            i++;
        }
        cursor.close();
        db.close();
        return arry;
    }
}
