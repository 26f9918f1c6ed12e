/*
 * Shows the products of one order, each row with name, ordered quantity, product price and first
 * thumbnail, and opens the product detail screen for a tapped row. onBindViewHolder sets the text
 * and starts a Glide load whose listener hides the row's progress view however the load ends.
 * CatHolder handles taps with a one-second debounce and passes the product to the detail screen as
 * JSON.
 */
package com.renridex.demo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.activity.ProductDetailActivity;
import com.renridex.demo.databinding.ItemOrderDetailBinding;
import com.renridex.demo.model.OrderDetail;
import com.renridex.demo.util.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OrderProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderDetail.Result.Product> list = new ArrayList<>();
    private Activity context;
    private AdapterView.OnItemClickListener onItemClickListener;

    public OrderProductsAdapter(Activity context, List<OrderDetail.Result.Product> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        return new CatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final CatHolder catHolder = (CatHolder) holder;

        catHolder.binding.txtName.setText(list.get(position).getProductName());
        catHolder.binding.txtQty.setText(String.valueOf(list.get(position).getQty()));
        catHolder.binding.txtPrice.setText(String.valueOf(list.get(position).getProductPrice()));

        // With no thumbnails no load starts, so the progress view is hidden here directly instead
        // of by the listener.
        if (list.get(position).getThumbImages().size() > 0) {
            Glide.with(context)
                    .load(list.get(position).getThumbImages().get(0))
                    .placeholder(R.drawable.app_image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            catHolder.binding.progress.setVisibility(View.GONE);
                            // Returning false from either callback leaves Glide's normal handling
                            // of the target in place; the listener only hides the progress view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            catHolder.binding.progress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(catHolder.binding.image);
        } else {
            catHolder.binding.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private class CatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemOrderDetailBinding binding;

        public CatHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap within 1000 ms of the last accepted one is dropped. mLastClick is static, so
            // the window covers every row and every instance of this class, but it is separate
            // from OrderAdapter's own field.
            if (SystemClock.elapsedRealtime() - mLastClick < 1000) {
                return;
            }
            mLastClick = SystemClock.elapsedRealtime();

            // A negative position means the row is being removed or relaid out, so the tap is
            // ignored.
            int position = getAdapterPosition();
            if (position >= 0) {
                // The order's product is serialised with Gson, and flag 3 tells the detail screen
                // it comes from an order rather than from the category list, which uses 4.
                String jsonList = new Gson().toJson(list.get(position));
                context.startActivity(new Intent(context, ProductDetailActivity.class)
                        .putExtra(Constant.FLAG, 3)
                        .putExtra(Constant.PRODUCT, jsonList));
            }
        }
    }

    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds. It starts at 0, so the first
     * tap passes.
     */
    private static long mLastClick = 0;
}
