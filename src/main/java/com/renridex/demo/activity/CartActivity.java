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
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renridex.demo.R;
import com.renridex.demo.adapter.CartAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityCartBinding;
import com.renridex.demo.databinding.DialogLoginBinding;
import com.renridex.demo.model.Cart;
import com.renridex.demo.model.StockManage;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart kept on the phone: its rows, their total and the way to checkout. The rows come from
 * the local database, which stays the only source: after every change the list and the total are
 * read again from it. With stock management on, the server's stock figures decide whether
 * checkout is allowed.
 */
public class CartActivity extends AppCompatActivity implements CallBack {

    ActivityCartBinding binding;
    SharedData sharedData;
    DataBaseHelper db;
    CartAdapter cartAdapter;
    /**
     * The list handed to the adapter. It is refilled in place, never replaced, so the adapter
     * keeps seeing the current rows.
     */
    ArrayList<Cart> carts = new ArrayList<>();
    /**
     * The last stock figures from the server; empty until a stock check has answered.
     */
    List<StockManage.Result> stockResults = new ArrayList<>();
    /**
     * True while some row asks for more than its product's available stock. Recomputed after
     * every reload, because −/+ changes the quantities.
     */
    boolean isOverStock = false;

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.UPDATE_CART_COUNT.equals(intent.getAction())) {
                setUpCartData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        init();
    }

    private void init() {
        db = new DataBaseHelper(this);
        sharedData = new SharedData(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.UPDATE_CART_COUNT);
        // TIRAMISU and later take an explicit export flag; earlier releases only offer the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.txtTitle.setText(getResources().getString(R.string.title_cart));
        // The cart shortcut is hidden because this is already the cart screen.
        binding.header.layoutCart.setVisibility(View.GONE);
        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CartActivity.this, NotificationActivity.class));
            }
        });

        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new CartAdapter(this, carts);
        binding.recycler.setAdapter(cartAdapter);
        // Called after −/+ and after a delete. The arguments carry nothing useful here: list,
        // total and the over-stock state are read again from the database.
        cartAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                setUpCartData();
            }
        });

        binding.btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carts.isEmpty()) {
                    return;
                }
                if (isOverStock) {
                    Snackbar.make(binding.getRoot(), getString(R.string.msg_over_stock), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (!sharedData.getBoolean(Constant.IS_LOGIN)) {
                    dialogLogin();
                } else {
                    // FLAG 2 opens AddressActivity in checkout mode (totals and make order).
                    startActivity(new Intent(CartActivity.this, AddressActivity.class)
                            .putExtra(Constant.FLAG, 2));
                }
            }
        });
    }

    /**
     * Reloads rows and total on every return, e.g. after the product screen or a login, and asks
     * the server for the stock when stock management is on.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setUpCartData();
        checkStock();
    }

    /**
     * Reads the rows and the total from the database and shows them, or the empty text without
     * the total bar (and so without checkout) when there are none.
     */
    private void setUpCartData() {
        ArrayList<Cart> list = null;
        if (sharedData.getBoolean(Constant.IS_LOGIN)) {
            // TypeToken keeps the Integer element type; a raw ArrayList would make Gson produce
            // Doubles.
            Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
            ArrayList<Integer> categoryId = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_CATEGORY_IDS), type);
            ArrayList<Integer> subCategoryId = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_SUB_CATEGORY_IDS), type);
            // Logged-in users keep only rows of the stored category and sub-category ids; the
            // helper deletes the rest. Without stored lists nothing is filtered.
            if (categoryId != null && subCategoryId != null) {
                list = db.getAllProductAfterLogin(categoryId, subCategoryId);
            }
        }
        if (list == null) {
            list = db.getAllProduct();
        }
        carts.clear();
        carts.addAll(list);
        cartAdapter.notifyDataSetChanged();

        if (carts.size() > 0) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.layoutTotal.setVisibility(View.VISIBLE);
            binding.txtNoData.setVisibility(View.GONE);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.layoutTotal.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
        }
        binding.txtTotal.setText(getString(R.string.rs) + " " + db.getTotalPrice());
        updateOverStock();
    }

    /**
     * Sends the cart to the stock check when SETTING_STOCK_MANAGE is 1. Ids, quantities and unit
     * ids go in the order the server reads.
     */
    private void checkStock() {
        if (sharedData.getInt(Constant.SETTING_STOCK_MANAGE) != 1 || carts.isEmpty()) {
            return;
        }
        if (Utils.isConnected(this)) {
            ApiConnection.callCheckProductStock(this, db.getAllProductIds(), db.getAllQtys(), db.getAllUnitIds(),
                    binding.progress, this);
        } else {
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * A row is over stock when its product's available stock is below the row's quantity. Rows
     * without a stock figure count as fine.
     */
    private void updateOverStock() {
        boolean over = false;
        for (Cart cart : carts) {
            for (StockManage.Result result : stockResults) {
                if (result.getProductId() != null && result.getAvailableStock() != null
                        && result.getProductId() == cart.getId()
                        && result.getAvailableStock() < cart.getQty()) {
                    over = true;
                }
            }
        }
        isOverStock = over;
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof StockManage) {
            StockManage stockManage = (StockManage) object;
            if (stockManage.getSuccess() != null && stockManage.getSuccess() == 1 && stockManage.getResult() != null) {
                stockResults = stockManage.getResult();
                // Marks the rows over stock (txtAlert) from now on.
                cartAdapter.verifyProductStock(stockResults);
                updateOverStock();
            }
        }
    }

    /**
     * Asks a guest to log in before checkout. Okay opens the mobile-number screen; Cancel and Back
     * only close the dialog.
     */
    private void dialogLogin() {
        Dialog dialog = new Dialog(this);
        DialogLoginBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_login, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CartActivity.this, VerifyActivity.class));
                dialog.dismiss();
            }
        });
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The dialog is not cancelable, so Back closes it here.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Pairs with the registration in init(); without it the receiver stays bound to a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
