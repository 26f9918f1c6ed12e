/*
 * Shows the terms page from an HTML file bundled in the app's assets inside a WebView, under the
 * shared header with back, notification and cart buttons. The header cart badge is read from the
 * local database at start and refreshed on each cart-count broadcast through a receiver that lives
 * from init until onDestroy.
 */
package com.renridex.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.databinding.ActivityTermsConditionBinding;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;

public class TermsConditionActivity extends AppCompatActivity {

    ActivityTermsConditionBinding binding;
    DataBaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_condition);
        init();
    }

    private void init() {
        db = new DataBaseHelper(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.UPDATE_CART_COUNT);
        // Registered before the first count so later cart changes update the badge; Android 13 and
        // later require the export flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        setUpCartCount();
        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.header.txtTitle.setText(getResources().getString(R.string.title_terms_condition));
        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TermsConditionActivity.this, NotificationActivity.class));

            }
        });
        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TermsConditionActivity.this, CartActivity.class));
            }
        });
        binding.webview.loadUrl("file:///android_asset/terms.html");
    }

    private void setUpCartCount() {
        // The badge shows the item total from the local database and is hidden when it is 0 or
        // less.
        int total_cart = db.getTotalItems();
        if (total_cart > 0) {
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(total_cart));
        } else {
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    /**
     * listen the update action
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the cart-count action refreshes the badge.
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
}
