package com.renridex.demo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renridex.demo.R;
import com.renridex.demo.databinding.ItemProductImageBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the product image slider on the product screen, one image URL per page. The page's
 * root view is the key object that ViewPager hands back to destroyItem and isViewFromObject.
 */
public class ProductImageAdapter extends PagerAdapter {

    private Activity context;
    private List<String> images = new ArrayList<>();

    public ProductImageAdapter(Activity activity, List<String> thumbUrls) {
        this.context = activity;
        // A product without images gives an empty slider rather than a crash.
        if (thumbUrls != null) {
            this.images = thumbUrls;
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemProductImageBinding binding = ItemProductImageBinding.inflate(LayoutInflater.from(context), container, false);
        // The placeholder shows until the image loads, and stays when it fails.
        Glide.with(context)
                .load(images.get(position))
                .placeholder(R.drawable.app_image)
                .into(binding.image);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
