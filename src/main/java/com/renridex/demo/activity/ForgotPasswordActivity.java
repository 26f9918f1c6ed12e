/*
 * Requests a password reset: the user enters an email, which is sent without authentication to the
 * forgot-password API, and the reply arrives in onSuccess. On a success flag the server's message
 * is shown and the screen closes when the snackbar is dismissed; otherwise the message is shown
 * and the form stays open.
 */
package com.renridex.demo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityForgotPasswordBinding;
import com.renridex.demo.model.ForgotPass;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

public class ForgotPasswordActivity extends AppCompatActivity implements CallBack {

    ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_forgot_password);
        init();
    }

    private void init(){
        // The login button only closes this screen, returning to whatever started it.
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked first, then the email must be non-empty; no format check
                // is made, so any text is sent.
                if (Utils.isConnected(ForgotPasswordActivity.this)){
                    String email = binding.editEmail.getText().toString();

                    if (TextUtils.isEmpty(email)){
                        binding.textInputEmail.setError(getResources().getString(R.string.error_email));
                    }else {

                        // close the keyboard on submit
                        Utils.closeKeyboard(ForgotPasswordActivity.this);

                        HashMap<String,String> param = new HashMap<>();
                        param.put(Constant.EMAIL,email);

                        // Sent through callFreeService, so the request needs no login.
                        ApiConnection.callFreeService(ForgotPasswordActivity.this, Constant.API_FORGOT_PASSWORD,param,
                                binding.progress,true, ForgotPasswordActivity.this);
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
        // Any other response type is ignored.
        if (data instanceof ForgotPass){
            ForgotPass forgotPass = (ForgotPass) data;

            // Only a flag of 1 closes the screen, once the message is dismissed.
            if (forgotPass.getSuccess() == 1){
                Snackbar snackbar = Snackbar.make(binding.getRoot(),forgotPass.getMessage(), Snackbar.LENGTH_SHORT);
                snackbar.setCallback(new Snackbar.Callback(){
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        finish();
                    }
                });
                snackbar.show();
            }else {
                Snackbar snackbar = Snackbar.make(binding.getRoot(),forgotPass.getMessage(), Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        }
    }
}
