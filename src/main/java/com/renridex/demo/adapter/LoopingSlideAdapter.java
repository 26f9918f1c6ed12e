/*
 * Feeds banner images to a looping pager. LoopingPagerAdapter asks inflateView for a page view and
 * then calls bindView with the list position, and bindView loads that banner's image into the page
 * with Glide, showing the app image until it arrives.
 */
package com.renridex.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renridex.demo.R;
import com.renridex.demo.model.Banner;
import com.renridex.demo.util.LoopingPagerAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class LoopingSlideAdapter extends LoopingPagerAdapter<Banner.Result> {

    List<Banner.Result> slideshowList;
    private static final int VIEW_TYPE_NORMAL = 100;
    private static final int VIEW_TYPE_SPECIAL = 101;
    private ArrayList<Object> objects = new ArrayList<>();

    public LoopingSlideAdapter(Context context, List<Banner.Result> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
        this.slideshowList = itemList;
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Every page uses this one layout, whatever viewType is passed.
        int view = R.layout.item_loop_slider;
        return LayoutInflater.from(context).inflate(view, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
        // listPosition indexes slideshowList, the same list handed to the superclass.
        Glide.with(context)
                .load(slideshowList.get(listPosition).getImage()).placeholder(R.drawable.app_image)
                .into(imageView);
    }

    class ViewHolder {
        ImageView image;
    }
}
