/*
 * Signs a user in with mobile number and password and stores the returned session and profile in
 * SharedData. The button handler checks connectivity, then validates the fields in order and stops
 * at the first failure, so only one error is shown per tap. Valid input is sent with the stored
 * FCM token to the login endpoint, and the reply comes back through onSuccess via the CallBack
 * interface. On success the screen moves to MainActivity only after the result snackbar is
 * dismissed.
 */
package com.renridex.demo.activity;

import static com.renridex.demo.util.Constant.*;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.connection.ApiClient;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityLoginBinding;
import com.renridex.demo.model.Login;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

public class LoginActivity extends AppCompatActivity implements CallBack {

    ActivityLoginBinding binding;
    SharedData sharedData;
    /**
     * Mobile number passed in by the caller, used only to prefill the field.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        init();
    }

    private void init(){
        sharedData = new SharedData(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(MOBILE)){
            mobile = bundle.getString(MOBILE);
            binding.editMobile.setText(mobile);
        }

        binding.btnLogin.setOnClickListener(v -> {
            if (Utils.isConnected(this)){

                String mobile_number = binding.editMobile.getText().toString();
                String pass = binding.editPassword.getText().toString();

                if (TextUtils.isEmpty(mobile_number)){
                    binding.textInputMobile.setError(getResources().getString(R.string.error_mobile));
                }else if (mobile_number.length() != 10){
                    binding.textInputMobile.setError(getResources().getString(R.string.error_mobile_valid));
                }else if (TextUtils.isEmpty(pass)){
                    binding.textInputPassword.setError(getResources().getString(R.string.error_password));
                }else {

                    Utils.closeKeyboard(this);

                    HashMap<String, String> map = new HashMap<>();
                    map.put(MOBILE, mobile_number);
                    map.put(PASS, pass);
                    // The FCM token is whatever was saved earlier under FCM_TOKEN in SharedData.
                    map.put(TOKEN, sharedData.getString(FCM_TOKEN));

                    // The progress view and this activity as callback are handed over, so the
                    // reply arrives in onSuccess.
                    ApiConnection.callFreeService(this, API_LOGIN, map, binding.progress, true, this);
                }
            }else {
                Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSuccess(Object response) {

        // Responses of any other type are ignored here.
        if (response instanceof Login){

            Login login = (Login) response;

            // Only a success value of 1 counts as signed in; any other value just shows the server
            // message.
            if (login.getSuccess() == 1){

                // The shared API client is reset before the new access token is stored.
                ApiClient.clearInstance();

                sharedData.setBoolean(IS_LOGIN, true);
                sharedData.setString(ACCESS_TOKEN, login.getAccessToken());

                sharedData.setInt(ROLE_ID, login.getResult().getRoleId());
                sharedData.setInt(USER_ID, login.getResult().getId());
                sharedData.setString(USER_NAME, login.getResult().getName());
                sharedData.setString(USER_EMAIL, login.getResult().getEmail());
                sharedData.setString(USER_MOBILE, login.getResult().getMobile());
                sharedData.setString(USER_ADDRESS, login.getResult().getAddress());
                sharedData.setString(USER_PHOTO, login.getResult().getProfile());

                Snackbar snackbar = Snackbar.make(binding.getRoot(), login.getMessage(), Snackbar.LENGTH_SHORT);
                snackbar.setCallback(new Snackbar.Callback(){
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        // Clearing the task makes MainActivity the new root, so Back does not
                        // return to this login screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
                snackbar.show();

            }else {
                Snackbar.make(binding.getRoot(), login.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
