/*
 * Shows one document in a WebView, chosen by the launching intent's FLAG extra, and keeps the
 * header's cart badge in step with the local cart. init first registers a receiver for the
 * cart-update broadcast, sets the badge once and wires the header buttons. It then works out the
 * document address from the stored settings or the intent extras. The address is loaded only when
 * it is not blank and the device is connected. onDestroy undoes the receiver registration made in
 * init.
 */
package com.renridex.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.databinding.ActivityCatalogPriceListBinding;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Shows one document in a WebView. FLAG 1 is the price list and FLAG 2 the catalogue, both from
 * the stored settings; FLAG 3 is a file of an order (bill or LR), given by the PATH and NAME
 * extras.
 */
public class CatalogPriceListActivity extends AppCompatActivity {

    ActivityCatalogPriceListBinding binding;
    SharedData sharedData;
    DataBaseHelper db;
    /**
     * Stays 0 when the intent has no FLAG; 0 matches no branch below, so url keeps its initial ""
     * and the no-document message shows.
     */
    int flag;
    /**
     * The document to show; "" when there is none.
     */
    String url = "";
    /**
     * Rebuilds the badge whenever another screen broadcasts a cart change while this screen
     * exists.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog_price_list);
        init();
    }

    private void init() {
        db = new DataBaseHelper(this);
        sharedData = new SharedData(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.UPDATE_CART_COUNT);
        // Android 13 added the export flag to registerReceiver; older versions only offer the
        // two-argument form. RECEIVER_EXPORTED also admits broadcasts sent from outside this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // Run once here so the badge is right before any broadcast arrives.
        setUpCartCount();
        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CatalogPriceListActivity.this, NotificationActivity.class));
            }
        });
        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CatalogPriceListActivity.this, CartActivity.class));
            }
        });

        // The FLAG picks the document and the title. Without a FLAG nothing is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(Constant.FLAG)) {
            flag = bundle.getInt(Constant.FLAG);
        }
        if (flag == 1) {
            binding.header.txtTitle.setText(getResources().getString(R.string.title_price_list));
            url = sharedData.getString(Constant.SETTING_PRICE_LIST_URL);
        } else if (flag == 2) {
            binding.header.txtTitle.setText(getResources().getString(R.string.title_catalog));
            url = sharedData.getString(Constant.SETTING_CATALOG_URL);
        } else if (flag == 3) {
            // Reached only when bundle is non-null, because flag can be 3 only if bundle held the
            // FLAG key. A missing NAME keeps the layout's own title.
            String name = bundle.getString(Constant.NAME);
            if (name != null) {
                binding.header.txtTitle.setText(name);
            }
            url = bundle.getString(Constant.PATH);
        }
        // A missing PATH extra gives null; turning it into "" lets the single blank check below
        // handle every absent address.
        if (url == null) {
            url = "";
        }

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Setting a client keeps pages opened from links inside this WebView, and its
        // onPageFinished hides the progress bar once a load ends.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progress.setVisibility(View.GONE);
            }
        });

        // trim makes a whitespace-only address count as missing: " " shows no_document and loads
        // nothing.
        if (url.trim().isEmpty()) {
            binding.progress.setVisibility(View.GONE);
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_document), Snackbar.LENGTH_SHORT).show();
        } else if (Utils.isConnected(this)) {
            // Stays visible until onPageFinished.
            binding.progress.setVisibility(View.VISIBLE);
            binding.webview.loadUrl(url);
        } else {
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the number of cart items on the header badge, read from the database on each call. Any
     * count of 0 or below hides the badge rather than showing a number.
     */
    private void setUpCartCount() {
        int count;
        if (sharedData.getBoolean(Constant.IS_LOGIN)) {
            // The TypeToken passes the generic ArrayList<Integer> type to Gson, which a plain
            // class literal cannot express after erasure.
            Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
            ArrayList<Integer> categoryId = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_CATEGORY_IDS), type);
            ArrayList<Integer> subCategoryId = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_SUB_CATEGORY_IDS), type);
            // Logged-in users get a count limited to the stored category and sub-category ids;
            // without stored lists the plain total is shown.
            if (categoryId != null && subCategoryId != null) {
                count = db.getTotalItemsAfterLogin(categoryId, subCategoryId);
            } else {
                count = db.getTotalItems();
            }
        } else {
            count = db.getTotalItems();
        }
        if (count > 0) {
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(count));
        } else {
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each creation registers the receiver once in init, so it is unregistered exactly once
        // here.
        unregisterReceiver(receiver);
    }
}
