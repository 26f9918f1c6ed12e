/*
 * Displays a privacy policy page bundled with the app in a WebView, below the shared header with
 * its cart badge. init creates the database helper, registers the cart-count receiver, draws the
 * badge, wires the back, notification and cart buttons, and loads the page. The receiver reruns
 * setUpCartCount on each cart-count broadcast until onDestroy unregisters it.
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
import com.renridex.demo.databinding.ActivityPrivacyPolicyBinding;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;

public class PrivacyPolicyActivity extends AppCompatActivity {
    ActivityPrivacyPolicyBinding binding;
    DataBaseHelper db;
    /**
     * Held in a field so that the instance registered in init is the same one unregistered in
     * onDestroy.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        init();
    }

    private void init() {
        db = new DataBaseHelper(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.UPDATE_CART_COUNT);
        // The overload that takes an export flag exists from API 33, so older devices use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // The badge is drawn once here because the receiver reacts only to later broadcasts.
        setUpCartCount();
        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.txtTitle.setText(getResources().getString(R.string.title_privacy_policy));
        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrivacyPolicyActivity.this, NotificationActivity.class));
            }
        });
        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrivacyPolicyActivity.this, CartActivity.class));
            }
        });
        String url = "file:///android_asset/privacy.html";
        binding.webview.loadUrl(url);
    }

    private void setUpCartCount() {
        // The badge counts every stored item, whether or not the user is logged in.
        int count = db.getTotalItems();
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
        // This pairs with the registration in init so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }
}
