/*
 * Shows one image full-screen from a path passed in the launching intent under the PATH key. Glide
 * loads it into the bound image view with a placeholder while a progress view stays visible, and
 * the request listener hides that progress view once the load either succeeds or fails. The shared
 * header is reduced to its back button, which closes the activity.
 */
package com.renridex.demo.activity;

import static com.renridex.demo.util.Constant.PATH;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.databinding.ActivityImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageActivity extends AppCompatActivity {

    ActivityImageBinding binding;
    /**
     * Image source read from the intent; it stays null when the PATH extra is absent.
     */
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before init(), which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image);

        init();
    }

    private void init(){

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(PATH)){
            path = bundle.getString(PATH);
        }

        binding.header.btnBack.setOnClickListener(v -> finish());
        // Only the back button stays visible in the header on this screen.
        binding.header.layoutNotification.setVisibility(View.GONE);
        binding.header.layoutCart.setVisibility(View.GONE);

        // High priority puts this request ahead of normal-priority Glide loads; the placeholder
        // shows until the result arrives.
        Glide.with(this)
                .load(path)
                .placeholder(R.drawable.app_image)
                .priority(Priority.HIGH)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.progress.setVisibility(View.GONE);
                        // Returning false leaves Glide to finish its usual failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.progress.setVisibility(View.GONE);
                        // Returning false lets Glide set the drawable into the image view itself.
                        return false;
                    }
                })
                .into(binding.image);
    }
}
