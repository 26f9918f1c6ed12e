/*
 * Shows search results in a RecyclerView, one item_search row per result with its name and an
 * image loaded by Glide. Row taps go to the listener set by the caller, with the adapter position
 * as both position and id. What a tap on a result does is left to that listener.
 */
package com.renridex.demo.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.databinding.ItemSearchBinding;
import com.renridex.demo.model.Search;
import com.renridex.demo.util.DataBaseHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * The caller's list, read by position and not copied.
     */
    private List<Search.Result> list;
    private DataBaseHelper db;
    private static long mLastClick = 0;

    public SearchAdapter(Activity context, List<Search.Result> list) {
        new ArrayList<>();
        this.context = context;
        this.list = list;
        db=new DataBaseHelper(context);
    }

    /**
     * Must be set before the first row tap, because onClick calls it directly.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new CatHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {

        CatHolder holder=(CatHolder) holder1;
        holder.binding.txtName.setText(list.get(position).getName());


        Glide.with(context).load(list.get(position).getImage()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                holder.binding.progress.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.binding.progress.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.binding.image);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class CatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemSearchBinding binding;

        public CatHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // getAdapterPosition is -1 while the row has no position, such as during removal;
            // those taps are dropped.
            if(pos>-1)
            {
                onItemClickListener.onItemClick(null,view,pos,pos);
            }
        }
    }




}
