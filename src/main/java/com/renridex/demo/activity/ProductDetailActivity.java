/*
 * Shows one product's images, category, name, HTML description, per-unit price and a quantity
 * counter, and adds the chosen unit and quantity to a local cart database. The product arrives in
 * one of five ways, chosen by the integer flag extra. For flags 1 to 4 a Gson JSON string is
 * parsed at once into a different model class. For flag 5 only an id is sent, the detail is
 * fetched through ApiConnection, and the reply comes back through the CallBack onSuccess, which
 * fills the screen in setProductDetailData. A broadcast receiver registered in init and removed in
 * onDestroy keeps the header cart badge in step with the database.
 */
package com.renridex.demo.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.adapter.ProductImageAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityProductDetailBinding;
import com.renridex.demo.databinding.DialogAddUnitBinding;
import com.renridex.demo.model.AddUnit;
import com.renridex.demo.model.CategoryProducts;
import com.renridex.demo.model.HomeCategoryProducts;
import com.renridex.demo.model.OrderDetail;
import com.renridex.demo.model.ProductDetail;
import com.renridex.demo.model.Products;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductDetailActivity extends AppCompatActivity implements CallBack {
    /**
     * Local cart store: read for the badge count and written by the add-to-cart button, so it must
     * be created before setUpCartCount is first called in init.
     */
    DataBaseHelper db;
    ActivityProductDetailBinding binding;
    ProductImageAdapter productImageAdapter;
    /**
     * Thumbnail URLs for the pager; starts empty, so on the flag-5 path the placeholder shows
     * until the response replaces the list in setProductDetailData.
     */
    List<String> productImages = new ArrayList<>();
    /**
     * Source selector read from the extras; stays 0 when the extra is missing, in which case no
     * branch below fills a product or the spinner.
     */
    int flag;
    /**
     * Read for every flag, but used only by the flag-5 request, the flag-5 cart writes and the
     * flag-5 custom-unit dialog.
     */
    int productId;
    /**
     * Copy of the setting taken once in init; it makes the spinner handler treat the position just
     * after the last unit as the custom entry.
     */
    boolean isCustomUnit = false;
    /**
     * Set only in onSuccess when the detail request reports success 1, and read by every flag-5
     * branch after that.
     */
    ProductDetail productDetail;
    SharedData sharedData;
    /**
     * One field per flag from 1 to 4; only the one matching flag is parsed, and each later handler
     * reads that same one.
     */
    HomeCategoryProducts.Result.Product product1;
    Products.Result product2;
    OrderDetail.Result.Product product3;
    CategoryProducts.Result product4;
    /**
     * Most recent add-unit dialog, kept so onSuccess can dismiss it after the server accepts the
     * new unit.
     */
    Dialog dialog;
    /**
     * Spinner backing list: the product's units in order, optionally followed by the custom label
     * as a String, which is why the element type is Object.
     */
    ArrayList<Object> objects = new ArrayList<>();
    ArrayAdapter<Object> objectsList;
    ArrayAdapter<HomeCategoryProducts.Result.Product.Unit> unitAdapter1;
    ArrayAdapter<Products.Result.Unit> unitAdapter2;
    ArrayAdapter<OrderDetail.Result.Product.Unit> unitAdapter3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init writes to its views and hands its
        // progress view to the request.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        init();
    }

    private void init() {
        db = new DataBaseHelper(this);
        sharedData = new SharedData(this);
        // The setting is stored as an int; only the value 1 turns custom units on, and any other
        // value, including a missing one, turns them off.
        if (sharedData.getInt(Constant.SETTING_CUSTOM_UNITS) == 1) {
            isCustomUnit = true;
        } else {
            isCustomUnit = false;
        }

        IntentFilter intentFilter_update_cart = new IntentFilter();
        intentFilter_update_cart.addAction(Constant.UPDATE_CART_COUNT);
        // From API 33 the three-argument register call with an export flag is used; older versions
        // take the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter_update_cart, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter_update_cart);
        }
        // Draws the badge once now; later changes arrive through the receiver whenever a cart
        // write broadcasts UPDATE_CART_COUNT.
        setUpCartCount();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            // The flag is read before the product, because the branch below uses it to pick the
            // class the JSON string is parsed into.
            if (bundle.containsKey(Constant.FLAG)) {
                flag = bundle.getInt(Constant.FLAG);
            }

            if (bundle.containsKey(Constant.PRODUCT)) {
                // The same extra holds a different model per flag; for example flag 2 parses it
                // into Products.Result, and flag 4 into CategoryProducts.Result.
                if (flag == 1) {
                    String productString = bundle.getString(Constant.PRODUCT);
                    Gson gson = new Gson();
                    product1 = gson.fromJson(productString, HomeCategoryProducts.Result.Product.class);
                } else if (flag == 2) {
                    String productString = bundle.getString(Constant.PRODUCT);
                    Gson gson = new Gson();
                    product2 = gson.fromJson(productString, Products.Result.class);
                } else if (flag == 3) {
                    String productString = bundle.getString(Constant.PRODUCT);
                    Gson gson = new Gson();
                    product3 = gson.fromJson(productString, OrderDetail.Result.Product.class);
                } else if (flag == 4) {
                    String productString = bundle.getString(Constant.PRODUCT);
                    Gson gson = new Gson();
                    product4 = gson.fromJson(productString, CategoryProducts.Result.class);
                }

            }

            if (bundle.containsKey(Constant.PRODUCT_ID)) {
                productId = bundle.getInt(Constant.PRODUCT_ID);
                // Only flag 5 sends a request; it passes the page's progress view and this
                // activity as the callback, so the reply arrives in onSuccess as a ProductDetail.
                if (flag == 5) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put(Constant.PRODUCT_ID, String.valueOf(productId));
                    ApiConnection.callFreeService(ProductDetailActivity.this, Constant.API_PRODUCT_DETAILS, params, binding.progress, true, this);
                }
            }
        }

        binding.header.txtTitle.setText(getResources().getString(R.string.title_product_detail));

        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductDetailActivity.this, CartActivity.class);
                startActivity(intent);
            }
        });

        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductDetailActivity.this, NotificationActivity.class);
                startActivity(intent);
            }
        });

        // Fills the views from whichever product the flag chose. The shown price comes from the
        // first unit, so each source expects at least one unit. Flag 5 skips this and is filled
        // later in setProductDetailData.
        if (flag == 1) {
            productImages = product1.getThumbImages();
            binding.txtCategory.setText(product1.getCategoryName());
            binding.txtName.setText(product1.getName());
            if (product1.getDescription() != null) {
                binding.txtDetail.setText(Html.fromHtml(product1.getDescription()));
            }
            // Only the flag-1 branch writes the currency sign into its own view and the bare
            // number into txtPrice. The other branches put sign, space and number together into
            // txtPrice.
            binding.txtPriceSign.setText(getResources().getString(R.string.rs));
            binding.txtPrice.setText(String.valueOf(product1.getUnits().get(0).getPrice()));
            binding.txtQty.setText("1");
        } else if (flag == 2) {
            productImages = product2.getThumbImages();
            binding.txtCategory.setText(product2.getCategoryName());
            binding.txtName.setText(product2.getName());
            if (product2.getDescription() != null) {
                binding.txtDetail.setText(Html.fromHtml(product2.getDescription()));
            }
            binding.txtPrice.setText(getResources().getString(R.string.rs) + " " + String.valueOf(product2.getUnits().get(0).getPrice()));
            binding.txtQty.setText("1");
        } else if (flag == 3) {
            productImages = product3.getThumbImages();
            binding.txtCategory.setText(product3.getCategoryName());
            binding.txtName.setText(product3.getProductName());
            if (product3.getDescription() != null) {
                binding.txtDetail.setText(Html.fromHtml(product3.getDescription()));
            }
            binding.txtPrice.setText(getResources().getString(R.string.rs) + " " + String.valueOf(product3.getUnits().get(0).getPrice()));
            binding.txtQty.setText("1");
        } else if (flag == 4) {
            productImages = product4.getThumbImages();
            binding.txtCategory.setText(product4.getCategoryName());
            binding.txtName.setText(product4.getName());
            if (product4.getDescription() != null) {
                binding.txtDetail.setText(Html.fromHtml(product4.getDescription()));
            }
            binding.txtPrice.setText(getResources().getString(R.string.rs) + " " + String.valueOf(product4.getUnits().get(0).getPrice()));
            binding.txtQty.setText("1");
        }

        // The pager keeps one page on each side of the current one built.
        binding.viewpagerSlider.setOffscreenPageLimit(1);
        productImageAdapter = new ProductImageAdapter(this, productImages);
        binding.viewpagerSlider.setAdapter(productImageAdapter);
        // The indicator gets one dot per image; for example 3 thumbnails give 3 dots tied to the
        // pager.
        binding.pageIndicatorView.setCount(productImages.size());
        binding.pageIndicatorView.setViewPager(binding.viewpagerSlider);

        if (productImages.size() > 0) {
            binding.imagePlaceholder.setVisibility(View.GONE);
        } else {
            binding.imagePlaceholder.setVisibility(View.VISIBLE);
        }

        // Minus stops at 1: from "3" it shows "2", and from "1" nothing changes.
        binding.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qty = Integer.parseInt(binding.txtQty.getText().toString());

                if (qty > 1) {
                    qty = qty - 1;
                    binding.txtQty.setText(String.valueOf(qty));
                }
            }
        });

        // Plus has no upper bound; each tap adds one to the number currently shown.
        binding.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qty = Integer.parseInt(binding.txtQty.getText().toString());

                qty = qty + 1;
                binding.txtQty.setText(String.valueOf(qty));
            }
        });

        binding.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity and price are parsed back from the text views rather than read from the
                // model. The price is therefore whatever the spinner handler last wrote; for
                // example "120.0" parses to 120.0.
                int qty = Integer.parseInt(binding.txtQty.getText().toString());
                double price = Double.parseDouble(binding.txtPrice.getText().toString());

                if (flag == 1) {

                    // checkIsProductAvailable returning 0 means the product is not yet in the
                    // cart, so a new row is written with the selected unit. Otherwise the stored
                    // quantity is raised; for example 2 in the cart plus 3 here gives 5. That
                    // update path does not look at the selected unit.
                    if (db.checkIsProductAvailable(product1.getId()) == 0) {

                        // Only a unit object can be cast here. The custom-unit label is a String
                        // (see the list built below), so with it selected a unit is asked for.
                        if (!(binding.spinnerAttribute.getSelectedItem() instanceof HomeCategoryProducts.Result.Product.Unit)) {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_select_unit), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        HomeCategoryProducts.Result.Product.Unit unit = (HomeCategoryProducts.Result.Product.Unit) binding.spinnerAttribute.getSelectedItem();

                        if (db.addProduct(product1, price, qty, unit.getUnitName(), unit.getUnitId())) {
                            // The broadcast reaches this activity's own receiver, which redraws
                            // the badge from the database total.
                            sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                            Toast.makeText(getApplicationContext(), getString(R.string.success_cart), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        int prodId = product1.getId();
                        int prevQty = db.getProductQty(prodId);
                        int newQty = prevQty + qty;
                        if (db.updateProductQuantity(prodId, newQty)) {
                            sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                            Toast.makeText(getApplicationContext(), getString(R.string.success_cart), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    }

                } else if (flag == 2) {

                    // Same add-or-increase logic as flag 1, with the Products.Result model and its
                    // unit class.
                    if (db.checkIsProductAvailable(product2.getId()) == 0) {

                        if (!(binding.spinnerAttribute.getSelectedItem() instanceof Products.Result.Unit)) {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_select_unit), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Products.Result.Unit unit = (Products.Result.Unit) binding.spinnerAttribute.getSelectedItem();

                        if (db.addProduct(product2, price, qty, unit.getUnitName(), unit.getUnitId())) {
                            sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                            Toast.makeText(getApplicationContext(), getString(R.string.success_cart), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        int prodId = product2.getId();
                        int prevQty = db.getProductQty(prodId);
                        int newQty = prevQty + qty;
                        if (db.updateProductQuantity(prodId, newQty)) {
                            sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                            Toast.makeText(getApplicationContext(), getString(R.string.success_cart), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (flag == 3) {
                    // For flag 3 a tap writes nothing to the cart and only hides the button.
                    binding.btnAddToCart.setVisibility(View.GONE);
                } else if (flag == 4) {

                    // Same add-or-increase logic as flag 1, with the CategoryProducts.Result model
                    // and its unit class.
                    if (db.checkIsProductAvailable(product4.getId()) == 0) {

                        if (!(binding.spinnerAttribute.getSelectedItem() instanceof CategoryProducts.Result.Unit)) {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_select_unit), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        CategoryProducts.Result.Unit unit = (CategoryProducts.Result.Unit) binding.spinnerAttribute.getSelectedItem();

                        if (db.addProduct(product4, price, qty, unit.getUnitName(), unit.getUnitId())) {
                            sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                            Toast.makeText(getApplicationContext(), getString(R.string.success_cart), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        int prodId = product4.getId();
                        int prevQty = db.getProductQty(prodId);
                        int newQty = prevQty + qty;
                        if (db.updateProductQuantity(prodId, newQty)) {
                            sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                            Toast.makeText(getApplicationContext(), getString(R.string.success_cart), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (flag == 5) {
                    // Flag 5 keys the cart on the id from the extras, while the product written
                    // for a new row is the fetched detail result.
                    if (db.checkIsProductAvailable(productId) == 0) {

                        if (!(binding.spinnerAttribute.getSelectedItem() instanceof ProductDetail.Result.Unit)) {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_select_unit), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ProductDetail.Result.Unit unit = (ProductDetail.Result.Unit) binding.spinnerAttribute.getSelectedItem();

                        if (db.addProduct(productDetail.getResult(), price, qty, unit.getUnitName(), unit.getUnitId())) {
                            sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                            Toast.makeText(getApplicationContext(), getString(R.string.success_cart), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        int prevQty = db.getProductQty(productId);
                        int newQty = prevQty + qty;
                        if (db.updateProductQuantity(productId, newQty)) {
                            sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                            Toast.makeText(getApplicationContext(), getString(R.string.success_cart), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        // Builds the spinner entries. The custom label is inserted at index units.size(), which is
        // the end of the list; for example with 3 units it lands at position 3. It is added only
        // when the setting is on and the user is logged in.
        if (flag == 1) {
            objects.addAll(product1.getUnits());

            if (isCustomUnit) {
                if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                    objects.add(product1.getUnits().size(), getString(R.string.custom));
                }
            }
        } else if (flag == 2) {
            objects.addAll(product2.getUnits());

            if (isCustomUnit) {
                if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                    objects.add(product2.getUnits().size(), getString(R.string.custom));
                }
            }
        } else if (flag == 3) {
            objects.addAll(product3.getUnits());

            if (isCustomUnit) {
                if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                    objects.add(product3.getUnits().size(), getString(R.string.custom));
                }
            }
        } else if (flag == 4) {
            objects.addAll(product4.getUnits());

            if (isCustomUnit) {
                if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                    objects.add(product4.getUnits().size(), getString(R.string.custom));
                }
            }
        }

        // ArrayAdapter shows each entry with its toString, so units appear through their own
        // toString and the custom label as plain text.
        objectsList = new ArrayAdapter<>(this, R.layout.item_spinner, objects);

        binding.spinnerAttribute.setAdapter(objectsList);

        binding.spinnerAttribute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
                // Re-applies the current position before the price is read for it.
                adapterView.setSelection(adapterView.getSelectedItemPosition());
                // with custom units the entry after the product's units opens the add-unit dialog
                if (isCustomUnit) {
                    // For example, with 2 units, position 2 is the custom label: the price is set
                    // to "0" and the dialog opens for this product. Flag 3 passes getProductId,
                    // while the other flags pass getId. With the setting on but no login there is
                    // no extra entry, so this position is never reached.
                    if (flag == 1) {
                        if (position == product1.getUnits().size()) {
                            binding.txtPrice.setText("0");
                            addUnitDialog(product1.getId());
                        } else {
                            HomeCategoryProducts.Result.Product.Unit unit = product1.getUnits().get(adapterView.getSelectedItemPosition());
                            binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                        }
                    } else if (flag == 2) {
                        if (position == product2.getUnits().size()) {
                            binding.txtPrice.setText("0");
                            addUnitDialog(product2.getId());
                        } else {
                            Products.Result.Unit unit = product2.getUnits().get(adapterView.getSelectedItemPosition());
                            binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                        }
                    } else if (flag == 3) {
                        if (position == product3.getUnits().size()) {
                            binding.txtPrice.setText("0");
                            addUnitDialog(product3.getProductId());
                        } else {
                            OrderDetail.Result.Product.Unit unit = product3.getUnits().get(adapterView.getSelectedItemPosition());
                            binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                        }
                    } else if (flag == 4) {
                        if (position == product4.getUnits().size()) {
                            binding.txtPrice.setText("0");
                            addUnitDialog(product4.getId());
                        } else {
                            CategoryProducts.Result.Unit unit = product4.getUnits().get(adapterView.getSelectedItemPosition());
                            binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                        }
                    } else if (flag == 5) {
                        if (position == productDetail.getResult().getUnits().size()) {
                            binding.txtPrice.setText("0");
                            addUnitDialog(productId);
                        } else {
                            ProductDetail.Result.Unit unit = productDetail.getResult().getUnits().get(adapterView.getSelectedItemPosition());
                            binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                        }
                    }
                } else {
                    // Without custom units every position maps straight to a unit index, so the
                    // selected unit's price replaces the one shown.
                    if (flag == 1) {
                        HomeCategoryProducts.Result.Product.Unit unit = product1.getUnits().get(adapterView.getSelectedItemPosition());
                        binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                    } else if (flag == 2) {
                        Products.Result.Unit unit = product2.getUnits().get(adapterView.getSelectedItemPosition());
                        binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                    } else if (flag == 3) {
                        OrderDetail.Result.Product.Unit unit = product3.getUnits().get(adapterView.getSelectedItemPosition());
                        binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                    } else if (flag == 4) {
                        CategoryProducts.Result.Unit unit = product4.getUnits().get(adapterView.getSelectedItemPosition());
                        binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                    } else if (flag == 5) {
                        ProductDetail.Result.Unit unit = productDetail.getResult().getUnits().get(adapterView.getSelectedItemPosition());
                        binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Reads the total from the database each time; the badge is hidden at 0 and otherwise shows
     * the number, for example "4".
     */
    private void setUpCartCount() {
        int cartCount = db.getTotalItems();
        if (cartCount > 0) {
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(cartCount));
        } else {
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    /**
     * Reacts only to UPDATE_CART_COUNT, which the add-to-cart handler sends after each successful
     * cart write.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.UPDATE_CART_COUNT.equals(intent.getAction())) {
                setUpCartCount();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        unregisterReceiver(receiver);
    }

    /**
     * Builds a new dialog on each call and stores it in the dialog field. A non-empty name is
     * posted with the product id through callAuthService, and the result returns to onSuccess as
     * AddUnit.
     */
    private void addUnitDialog(int prod_id) {
        dialog = new Dialog(this);
        DialogAddUnitBinding addUnitBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_unit, null, false);
        dialog.setContentView(addUnitBinding.getRoot());
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addUnitBinding.btnAddUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String unitName = addUnitBinding.editName.getText().toString();
                // An empty name shows an error on the input layout and sends nothing; for example
                // blank input never reaches the server.
                if (TextUtils.isEmpty(unitName)) {
                    addUnitBinding.textInputName.setError(getResources().getString(R.string.error_unit_name));
                } else {
                    Utils.closeKeyboard(ProductDetailActivity.this);
                    HashMap<String, String> params = new HashMap<>();
                    params.put(Constant.PRODUCT_ID, String.valueOf(prod_id));
                    params.put(Constant.NAME, unitName);

                    ApiConnection.callAuthService(ProductDetailActivity.this, Constant.API_ADD_CUSTOM_UNIT, params, addUnitBinding.progress, true, ProductDetailActivity.this);
                }
            }
        });
        addUnitBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is made non-cancelable below, so the back key is handled here to dismiss it.
        // Returning false lets the key event continue to other handlers.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onSuccess(Object response) {
        // Both requests share this callback, so the reply is told apart by its class. An AddUnit
        // reply shows its message either way, and the dialog is dismissed only when success is 1.
        if (response instanceof AddUnit) {
            AddUnit addUnit = (AddUnit) response;

            if (addUnit.getSuccess() == 1) {

                if (dialog != null) {
                    dialog.dismiss();
                }

                Snackbar.make(binding.getRoot(), addUnit.getMessage(), Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(binding.getRoot(), addUnit.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        } else if (response instanceof ProductDetail) {
            ProductDetail prodDetail = (ProductDetail) response;

            // Only a reply with success 1 is stored and shown; any other value leaves the screen
            // as it was.
            if (prodDetail.getSuccess() == 1) {
                productDetail = prodDetail;

                setProductDetailData();
            }
        }
    }

    /**
     * Does for the flag-5 reply what init does per flag: images, texts, first-unit price and
     * spinner entries. The spinner listener set in init stays attached, so the new adapter's
     * selection runs that listener's flag-5 branch.
     */
    public void setProductDetailData() {
        productImages = productDetail.getResult().getThumbImages();

        productImageAdapter = new ProductImageAdapter(this, productImages);
        binding.viewpagerSlider.setAdapter(productImageAdapter);
        binding.pageIndicatorView.setCount(productImages.size());
        binding.pageIndicatorView.setViewPager(binding.viewpagerSlider);

        if (productImages.size() > 0) {
            binding.imagePlaceholder.setVisibility(View.GONE);
        } else {
            binding.imagePlaceholder.setVisibility(View.VISIBLE);
        }

        binding.txtCategory.setText(productDetail.getResult().getCategoryName());
        binding.txtName.setText(productDetail.getResult().getName());
        if (productDetail.getResult().getDescription() != null) {
            binding.txtDetail.setText(Html.fromHtml(productDetail.getResult().getDescription()));
        }
        // Shows the first unit's price until the spinner listener reports a selection and writes
        // that unit's price.
        binding.txtPrice.setText(getResources().getString(R.string.rs) + " " + String.valueOf(productDetail.getResult().getUnits().get(0).getPrice()));
        binding.txtQty.setText("1");

        // Units are appended to the shared list, and the custom label goes at index units.size()
        // under the same setting and login rules as in init.
        objects.addAll(productDetail.getResult().getUnits());

        if (isCustomUnit) {
            if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                objects.add(productDetail.getResult().getUnits().size(), getString(R.string.custom));
            }
        }

        objectsList = new ArrayAdapter<>(this, R.layout.item_spinner, objects);

        binding.spinnerAttribute.setAdapter(objectsList);
    }
}
