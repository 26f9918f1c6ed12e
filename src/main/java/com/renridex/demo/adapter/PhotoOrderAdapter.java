/*
 * A RecyclerView adapter that shows a grid of square photo tiles, one for each
 * PhotoOrderList.Result in the list it is given. onBindViewHolder sizes each card from the screen
 * width, then loads the image with Glide and hides the row's progress view once the load finishes
 * or fails. Tapping a tile opens ImageActivity and passes the item's image path under
 * Constant.PATH. A static timestamp drops taps that come within one second of the last accepted
 * tap.
 */
package com.renridex.demo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.activity.ImageActivity;
import com.renridex.demo.databinding.ItemPhotoOrderBinding;
import com.renridex.demo.model.PhotoOrderList;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class PhotoOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private List<PhotoOrderList.Result> list;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime. It is static, so every
     * PhotoOrderAdapter instance and every row share the same one-second throttle.
     */
    private static long mLastClick = 0;

    public PhotoOrderAdapter(Activity context, List<PhotoOrderList.Result> list) {
        new ArrayList<>();
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_order, parent, false);
        return new CatHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CatHolder catHolder = (CatHolder) holder;
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        // The 40 dp margin is converted by Utils.pxFromDp and taken off the screen width, and the
        // rest is split into two columns. For example, on a 1080 px screen where pxFromDp returns
        // 120, (1080 − 120) / 2 gives 480 px per tile.
        float pxWidth = displaymetrics.widthPixels - Utils.pxFromDp(context, 40);
        int width = (int) (pxWidth / 2);

        // Width and height get the same value so the card is square. The layout params are changed
        // in place before the image request starts.
        catHolder.binding.card.getLayoutParams().width = width;
        catHolder.binding.card.getLayoutParams().height = width;

        Glide.with(context)
                .load(list.get(position).getImage())
                .placeholder(R.drawable.app_image)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks only hide the progress view and return false, so Glide still
                    // handles the result on the ImageView itself.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        catHolder.binding.progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        catHolder.binding.progress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(catHolder.binding.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class CatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemPhotoOrderBinding binding;

        public CatHolder(@NonNull final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // mis-clicking prevention, using threshold of 1000 ms

            if ((SystemClock.elapsedRealtime() - mLastClick) < 1000) {
                return;
            }
            mLastClick = SystemClock.elapsedRealtime();

            int pos = getAdapterPosition();
            // getAdapterPosition returns -1 while the row is being removed or not yet laid out,
            // and such taps are ignored.
            if (pos >= 0) {
                context.startActivity(new Intent(context, ImageActivity.class)
                        .putExtra(Constant.PATH, list.get(pos).getImage()));
            }
        }
    }
}
