/*
 * Starts sign-in by mobile number: the number is checked locally, then the server is asked whether
 * the user is verified and has a password. A verified user goes to the login screen or the
 * password setup screen; for an unverified user a second request sends the number with the stored
 * FCM token, and its reply opens the in-process screen. Both replies return through onSuccess,
 * told apart by type, and the mobile field keeps the number typed before the first request for use
 * when each reply is handled.
 */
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
import com.renridex.demo.databinding.ActivityVerifyBinding;
import com.renridex.demo.model.Verify;
import com.renridex.demo.model.VerifyLogin;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

public class VerifyActivity extends AppCompatActivity implements CallBack {

    ActivityVerifyBinding binding;
    /**
     * Number read from the input field on each verify click, then forwarded to the next screen or
     * the second request.
     */
    String mobile;
    SharedData sharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
        init();
    }

    private void init() {
        sharedData = new SharedData(this);
        binding.btnForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(VerifyActivity.this, ForgotPasswordActivity.class));
            }
        });
        binding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VerifyActivity.this, SignUpActivity.class));
            }
        });
        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the input, so offline clicks show only the
                // snackbar.
                if (Utils.isConnected(VerifyActivity.this)) {
                    mobile = binding.editMobile.getText().toString();
                    if (TextUtils.isEmpty(mobile)) {
                        binding.textInputMobile.setError(getResources().getString(R.string.error_mobile));
                    } else if (mobile.length() != 10) {
                        binding.textInputMobile.setError(getResources().getString(R.string.error_mobile_valid));
                    } else {
                        Utils.closeKeyboard(VerifyActivity.this);
                        HashMap<String, String> params = new HashMap<>();
                        params.put(Constant.MOBILE, mobile);
                        ApiConnection.callFreeService(VerifyActivity.this, Constant.API_CHECK_USER_VERIFY, params, binding.progress, true, VerifyActivity.this);
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof Verify) {
            Verify verify = (Verify) object;
            // Decision: success with verify status 1 and password status 1 goes to login, verify
            // status 1 alone goes to password setup, verify status other than 1 sends the
            // login-verify request.
            if (verify.getSuccess() == 1) {
                if (verify.getVerifyStatus() == 1) {
                    if (verify.getPasswordStatus() == 1) {
                        startActivity(new Intent(VerifyActivity.this, LoginActivity.class)
                                .putExtra(Constant.MOBILE, mobile));
                    } else {
                        startActivity(new Intent(VerifyActivity.this, PasswordSetActivity.class)
                                .putExtra(Constant.MOBILE, mobile));
                    }
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put(Constant.MOBILE, mobile);
                    // The FCM token is read from shared storage, so whatever value was last stored
                    // is sent.
                    params.put(Constant.TOKEN, sharedData.getString(Constant.FCM_TOKEN));
                    ApiConnection.callFreeService(VerifyActivity.this, Constant.API_LOGIN_VERIFY, params, binding.progress, true, VerifyActivity.this);
                }
            } else {
                // On failure the server's own message is shown.
                Snackbar.make(binding.getRoot(), verify.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        } else if (object instanceof VerifyLogin) {
            // The content of the VerifyLogin reply is not examined; any such reply opens the
            // in-process screen.
            startActivity(new Intent(VerifyActivity.this, VerifyInProcessActivity.class));
        }
    }
}
