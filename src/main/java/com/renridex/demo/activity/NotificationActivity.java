/*
 * Shows a notification screen whose shared header carries a cart badge that stays current.
 * onCreate inflates the data-bound layout and calls init. init creates the database helper and
 * shared-data wrapper, registers a receiver for the cart-count broadcast, draws the badge once,
 * and wires the back and cart buttons. setUpCartCount computes the badge, and the receiver reruns
 * it whenever the broadcast arrives until onDestroy unregisters it.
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
import com.renridex.demo.databinding.ActivityNotificationBinding;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity {

    ActivityNotificationBinding binding;
    SharedData sharedData;
    DataBaseHelper db;
    /**
     * Held in a field so that the instance registered in init is the same one unregistered in
     * onDestroy; it refreshes the badge only for the cart-count action.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.UPDATE_CART_COUNT.equals(intent.getAction())){
                setUpCartCount();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_notification);
        init();
    }

    private void init() {
        db = new DataBaseHelper(this);
        sharedData = new SharedData(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.UPDATE_CART_COUNT);
        // The overload that takes an export flag exists from API 33, so older devices fall back to
        // the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter,Context.RECEIVER_EXPORTED);
        }else{
            registerReceiver(receiver, intentFilter);
        }
        setUpCartCount();
        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.txtTitle.setText(getResources().getString(R.string.title_notification));
        // The header's notification entry is hidden because this screen is that destination.
        binding.header.layoutNotification.setVisibility(View.GONE);
        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NotificationActivity.this,CartActivity.class));
            }
        });
    }

    private void setUpCartCount() {
        int count;
        // A logged-in user's count is narrowed by category and sub-category id lists stored as
        // JSON strings in shared data, while a guest gets the plain total.
        if (sharedData.getBoolean(Constant.IS_LOGIN)){
            // The TypeToken keeps the generic ArrayList<Integer> type that Gson needs to parse a
            // JSON array such as "[3,7]" into a list of integers.
            Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
            ArrayList<Integer> categoryId = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_CATEGORY_IDS),type);
            ArrayList<Integer> subCategoryId = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_SUB_CATEGORY_IDS), type);
            count = db.getTotalItemsAfterLogin(categoryId,subCategoryId);
        }else{
            count = db.getTotalItems();
        }
        // A count of zero or less hides the badge instead of showing "0"; a count of 5 shows the
        // text "5".
        if(count > 0){
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(count));
        }else{
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in init so the receiver is not kept past the activity's
        // life.
        unregisterReceiver(receiver);
    }
}
