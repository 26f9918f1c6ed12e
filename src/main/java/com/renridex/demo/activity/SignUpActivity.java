package com.renridex.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivitySignUpBinding;
import com.renridex.demo.model.Signup;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

/**
 * Registers a new customer with name, email, mobile number and address. New users start
 * unverified, so a successful sign-up leads to VerifyInProcessActivity.
 */
public class SignUpActivity extends AppCompatActivity implements CallBack {

    ActivitySignUpBinding binding;
    SharedData sharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        init();
    }

    private void init() {
        sharedData = new SharedData(this);

        // Returns to the screen that launched this one (VerifyActivity).
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnected(SignUpActivity.this)) {
                    String name = binding.editName.getText().toString();
                    String email = binding.editEmail.getText().toString();
                    String mobile = binding.editMobile.getText().toString();
                    String address = binding.editAddress.getText().toString();

                    // Checks run in field order and stop at the first failure, so each tap marks
                    // at most one field. The email format is left to the server; the mobile length
                    // rule counts characters only.
                    if (TextUtils.isEmpty(name)) {
                        binding.textInputName.setError(getResources().getString(R.string.error_name));
                    } else if (TextUtils.isEmpty(email)) {
                        binding.textInputEmail.setError(getResources().getString(R.string.error_email));
                    } else if (TextUtils.isEmpty(mobile)) {
                        binding.textInputMobile.setError(getResources().getString(R.string.error_mobile));
                    } else if (mobile.length() != 10) {
                        binding.textInputMobile.setError(getResources().getString(R.string.error_mobile_valid));
                    } else if (TextUtils.isEmpty(address)) {
                        binding.textInputAddress.setError(getResources().getString(R.string.error_address));
                    } else {

                        Utils.closeKeyboard(SignUpActivity.this);

                        HashMap<String, String> params = new HashMap<>();
                        params.put(Constant.NAME, name);
                        params.put(Constant.EMAIL, email);
                        params.put(Constant.MOBILE, mobile);
                        params.put(Constant.ADDRESS, address);
                        // No photo is taken at sign-up; the field is sent empty.
                        params.put(Constant.IMAGE, "");
                        params.put(Constant.TOKEN, sharedData.getString(Constant.FCM_TOKEN));

                        // No session exists yet, so the unauthenticated call is used. The reply
                        // arrives in onSuccess.
                        ApiConnection.callFreeService(SignUpActivity.this, Constant.API_SIGNUP, params,
                                binding.progress, true, SignUpActivity.this);
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof Signup) {
            Signup signup = (Signup) data;

            // On success the next screen opens once the snackbar is dismissed, so the message
            // shows first. On failure the screen stays open with the server's message.
            if (signup.getSuccess() != null && signup.getSuccess() == 1) {
                Snackbar snackbar = Snackbar.make(binding.getRoot(), signup.getMessage(), Snackbar.LENGTH_SHORT);
                snackbar.setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        startActivity(new Intent(SignUpActivity.this, VerifyInProcessActivity.class));
                        finish();
                    }
                });
                snackbar.show();
            } else {
                Snackbar.make(binding.getRoot(), signup.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
