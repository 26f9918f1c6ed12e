/*
 * Lets a user set a password for the mobile number passed in the intent and logs them in once the
 * server accepts it. The button handler checks connectivity and the two fields, then sends the
 * mobile number, the password and the stored FCM token through ApiConnection.callFreeService with
 * this activity as the CallBack. onSuccess saves the returned access token and profile fields into
 * SharedData. After the confirmation snackbar is dismissed, it opens MainActivity on a cleared
 * task.
 */
package com.renridex.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.connection.ApiClient;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityPasswordSetBinding;
import com.renridex.demo.model.SetPassword;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

public class PasswordSetActivity extends AppCompatActivity implements CallBack {
    ActivityPasswordSetBinding binding;
    SharedData sharedData;
    /**
     * This is null when the intent has no mobile extra, and it is still put into the request map
     * unchanged.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_password_set);
        init();
    }

    private void init() {
        sharedData = new SharedData(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && bundle.containsKey(Constant.MOBILE)){
            mobile = bundle.getString(Constant.MOBILE);
        }
        binding.btnSetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Utils.isConnected(PasswordSetActivity.this)){
                    String pass = binding.editPassword.getText().toString();
                    String cnfPass = binding.editPasswordConfirm.getText().toString();

                    // This check only sets an error and does not stop the request by itself. An
                    // empty password is still blocked below: an empty confirmation gets its own
                    // error, and a non-empty one cannot equal "". For example, a password of ""
                    // with a confirmation of "abc" shows both the password error and the mismatch
                    // error.
                    if (TextUtils.isEmpty(pass)) {
                        binding.textInputPassword.setError(getResources().getString(R.string.error_password));
                    }
                    if (TextUtils.isEmpty(cnfPass)) {
                        binding.textInputPasswordConfirm.setError(getResources().getString(R.string.error_password_confirm));
                    } else if (!pass.equals(cnfPass)) {
                        binding.textInputPasswordConfirm.setError(getResources().getString(R.string.error_password_match_new));
                    } else {
                        // The request is built only when both fields are non-empty and equal.
                        Utils.closeKeyboard(PasswordSetActivity.this);
                        HashMap<String,String> param = new HashMap<>();
                        param.put(Constant.MOBILE,mobile);
                        param.put(Constant.PASS,pass);
                        // The token stored under FCM_TOKEN in shared data is sent along with the
                        // credentials.
                        param.put(Constant.TOKEN,sharedData.getString(Constant.FCM_TOKEN));
                        ApiConnection.callFreeService(PasswordSetActivity.this,Constant.API_SET_PASSWORD,param,binding.progress,true,PasswordSetActivity.this);
                    }
                }else{
                    Snackbar.make(binding.getRoot(),getResources().getString(R.string.no_internet),Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onSuccess(Object body) {
        if(body instanceof SetPassword){
            SetPassword setPassword = (SetPassword) body;
            // Only a success value of 1 logs the user in; any other value shows the server's
            // message and stores nothing.
            if(setPassword.getSuccess() == 1){
                ApiClient.clearInstance();

                // The login flag set here is read by other screens, such as NotificationActivity's
                // setUpCartCount, to choose the logged-in cart count.
                sharedData.setBoolean(Constant.IS_LOGIN,true);
                sharedData.setString(Constant.ACCESS_TOKEN, setPassword.getAccessToken());
                sharedData.setInt(Constant.ROLE_ID, setPassword.getResult().getRoleId());
                sharedData.setInt(Constant.USER_ID, setPassword.getResult().getId());
                sharedData.setString(Constant.USER_NAME,setPassword.getResult().getName());
                sharedData.setString(Constant.USER_EMAIL,setPassword.getResult().getEmail());
                sharedData.setString(Constant.USER_MOBILE,setPassword.getResult().getMobile());
                sharedData.setString(Constant.USER_ADDRESS,setPassword.getResult().getAddress());
                sharedData.setString(Constant.USER_PHOTO,setPassword.getResult().getProfile());
                Snackbar snackbar = Snackbar.make(binding.getRoot(), setPassword.getMessage(), Snackbar.LENGTH_SHORT);
                // Navigation waits for onDismissed so the message is seen first, and it runs for
                // any dismissal, whether by timeout, swipe or replacement.
                snackbar.setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        Intent intent = new Intent(PasswordSetActivity.this, MainActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                        // pressing back from MainActivity cannot return to this form.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
                snackbar.show();
            }else{
                Snackbar.make(binding.getRoot(),setPassword.getMessage(),Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
