/*
 * Lists sub-categories in one of two layouts, chosen once by the flag passed to the constructor.
 * Flag 1 shows the name only; any other value also loads the image with Glide and highlights the
 * row whose id equals the selected field. A tap in either layout stores the tapped item's id in
 * selected, reports it to the listener set by setOnItemClickListener, and rebinds every row so the
 * highlight moves. The listener must be set before the first tap.
 */
package com.renridex.demo.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.databinding.ItemCategory3Binding;
import com.renridex.demo.databinding.ItemCategoryBinding;
import com.renridex.demo.model.SubCategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<SubCategory.Result> results = new ArrayList<>();
    private Activity context;
    /**
     * Holds an item id, not a position; it starts at 0, so an item whose id is 0 is highlighted
     * before any tap.
     */
    private int selected = 0;
    /**
     * The flag never changes after construction, so the holder type made in onCreateViewHolder
     * always matches the cast in onBindViewHolder.
     */
    private int flag = 0;
    AdapterView.OnItemClickListener onItemClickListener;

    public SubCategoryAdapter(Activity context, ArrayList<SubCategory.Result> results, int flag) {
        this.context = context;
        this.results = results;
        this.flag = flag;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (flag == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category3, parent, false);
            return new CatHolder2(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            return new CatHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (flag == 1) {
            CatHolder2 catHolder = (CatHolder2) holder;
            catHolder.binding.txtName.setText(results.get(position).getName());
        } else {
            CatHolder catHolder = (CatHolder) holder;
            catHolder.binding.txtTitle.setText(results.get(position).getName());
            // The placeholder shows while loading; both callbacks hide the spinner, so it stops on
            // success or failure, and returning false lets Glide still set the image or error on
            // the view.
            Glide.with(context).load(results.get(position).getImage()).placeholder(R.drawable.app_image).listener(new RequestListener<Drawable>() {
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
            }).into(catHolder.binding.image);
            // For example, after a tap on the item with id 5, only the row whose getId() is 5 gets
            // the selected background. Every row is given one background or the other, so a
            // recycled view never keeps a stale highlight.
            if (results.get(position).getId() == selected) {
                catHolder.binding.layoutMain.setBackground(context.getResources().getDrawable(R.drawable.bg_category_selected));
            } else {
                catHolder.binding.layoutMain.setBackground(context.getResources().getDrawable(R.drawable.bg_category));
            }
        }


    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    private class CatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemCategoryBinding binding;

        public CatHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A position of -1 means the row is being laid out or removed; such taps are dropped.
            int pos = getAdapterPosition();
            if (pos >= 0) {
                selected = results.get(pos).getId();
                // The listener receives the sub-category id as its third argument and the adapter
                // position as its fourth, and no parent view.
                onItemClickListener.onItemClick(null, v, selected, pos);
                // A full rebind is needed because both the old and the new highlighted rows
                // change, and only the id of the new one is known here.
                notifyDataSetChanged();
            }
        }
    }


    private class CatHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemCategory3Binding binding;

        public CatHolder2(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            if (pos >= 0) {
                // This layout draws no highlight, but selected is still updated and the listener
                // receives the same arguments as in the other layout.
                selected = results.get(pos).getId();
                onItemClickListener.onItemClick(null, v, selected, pos);
                notifyDataSetChanged();
            }

        }
    }
}
