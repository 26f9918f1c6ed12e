/*
 * Lets a user change their password: the form checks that the old, new and confirm fields are
 * filled and that the new two match, then posts the old and new values through the authenticated
 * API. The reply comes back in onSuccess, which shows the server message and closes the screen
 * once a success snackbar is dismissed. The header cart badge follows the local database through a
 * broadcast receiver registered in init and removed in onDestroy.
 */
package com.renridex.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityChangePasswordBinding;
import com.renridex.demo.model.ChangePassword;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

/**
 * Passes itself as the CallBack of the change-password request.
 */
public class ChangePasswordActivity extends AppCompatActivity implements CallBack {

    ActivityChangePasswordBinding binding;
    DataBaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_password);
        init();
    }

    private void init(){
        db = new DataBaseHelper(this);

        // Listen for cart update
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.UPDATE_CART_COUNT);
        // From API 33 registerReceiver takes an export flag; older versions use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // Initial badge draw; the receiver handles later updates.
        setUpCartCount();

        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.txtTitle.setText(getResources().getString(R.string.title_change_password));

        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ChangePasswordActivity.this,NotificationActivity.class));
            }
        });

        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ChangePasswordActivity.this,CartActivity.class));
            }
        });

        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before validation, so offline taps show the snackbar
                // even with empty fields.
                if (Utils.isConnected(ChangePasswordActivity.this)){
                    String old_password = binding.editOldPassword.getText().toString();
                    String new_password = binding.editNewPassword.getText().toString();
                    String confirmPassword = binding.editConfirmNewPassword.getText().toString();

                    // Checks run in order and stop at the first failure, so one tap marks at most
                    // one field; empty old and new passwords flag only the old one.
                    if (TextUtils.isEmpty(old_password)){
                        binding.textInputOldPass.setError(getResources().getString(R.string.error_old_password));
                    }

                    else if (TextUtils.isEmpty(new_password)){
                        binding.textInputNewPassword.setError(getResources().getString(R.string.error_new_password));
                    }

                    else if (TextUtils.isEmpty(confirmPassword)){
                        binding.textInputConfirmNewPassword.setError(getResources().getString(R.string.error_password_new_confirm));
                    }else if (!new_password.equals(confirmPassword)){
                        binding.textInputConfirmNewPassword.setError(getResources().getString(R.string.error_password_match_new));
                    }

                    else {

                        // The keyboard is closed only on the path that sends a request.
                        Utils.closeKeyboard(ChangePasswordActivity.this);

                        HashMap<String,String> param = new HashMap<>();
                        param.put(Constant.OLD_PASS,old_password);
                        // Only the old and new values go into param; the confirmation is checked
                        // locally and is not included.
                        param.put(Constant.PASS,new_password);

                        // Always the authenticated call; there is no free-service branch on this
                        // screen.
                        ApiConnection.callAuthService(ChangePasswordActivity.this,Constant.API_CHANGE_PASSWORD,
                                param,binding.progress,true, ChangePasswordActivity.this);
                    }

                }else {
                    Snackbar snackbar = Snackbar.make(binding.getRoot(),getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof ChangePassword){
            ChangePassword changePassword = (ChangePassword) data;

            // A flag of 1 shows the server message and finishes the activity when the snackbar is
            // dismissed, whether by timeout or swipe; any other flag shows the message and keeps
            // the form open for another try.
            if (changePassword.getSuccess() == 1){
                Snackbar snackbar = Snackbar.make(binding.getRoot(),changePassword.getMessage(), Snackbar.LENGTH_SHORT);
                snackbar.setCallback(new Snackbar.Callback(){
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        finish();
                    }
                });
                snackbar.show();
            }else {
                Snackbar snackbar = Snackbar.make(binding.getRoot(),changePassword.getMessage(), Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        }
    }

    //Broadcaster update cart count
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.UPDATE_CART_COUNT.equals(intent.getAction())){
                setUpCartCount();
            }
        }
    };

    private void setUpCartCount(){
        // A positive total shows the number on the badge; zero or less hides it.
        int cartCount = db.getTotalItems();
        if (cartCount > 0){
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(cartCount));
        }else {
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregister broadcaster when activity destroy
        unregisterReceiver(receiver);
    }
}
