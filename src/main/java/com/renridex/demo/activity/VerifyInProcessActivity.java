package com.renridex.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.databinding.ActivityVerifyInProcessBinding;

/**
 * Tells the user that the mobile number waits for the shop's verification. The message is the
 * layout's own text. Okay and system back both return to MainActivity with the task cleared, so
 * the sign-in screens that led here can't be reached again.
 */
public class VerifyInProcessActivity extends AppCompatActivity {

    ActivityVerifyInProcessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_in_process);
        init();
    }

    private void init() {
        binding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
    }

    private void goHome() {
        Intent intent = new Intent(VerifyInProcessActivity.this, MainActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish is replaced by the redirect.
        goHome();
    }
}
