/*
 * Shows a confirmation screen with the cart and notification buttons hidden; both the header back
 * button and the system back key start MainActivity as a fresh task and close this screen.
 */
package com.renridex.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.databinding.ActivityThankYouBinding;

public class ThankYouActivity extends AppCompatActivity {
    ActivityThankYouBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_thank_you);
        init();
    }

    private void init() {
        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent setIntent = new Intent(ThankYouActivity.this, MainActivity.class);
                // Clearing the task removes this screen and those below it, so back from
                // MainActivity cannot return here.
                setIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(setIntent);
                finish();
            }
        });
        binding.header.txtTitle.setText(getResources().getString(R.string.title_thank_you));
        binding.header.layoutCart.setVisibility(View.GONE);
        binding.header.layoutNotification.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        Intent setIntent = new Intent(ThankYouActivity.this, MainActivity.class);
        setIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(setIntent);
        finish();
    }
}
