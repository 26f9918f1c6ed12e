/*
 * Shows categories in one of three row layouts, chosen by the flag given at construction, and
 * tracks the selected category by its id rather than by its position. Any row tap stores that id
 * in selected, passes it to the listener as the position argument with the row's getIsSubcategory
 * value as the id argument, and rebinds the whole list so the highlight moves. setCurrentCategory
 * sets the same field from outside without calling the listener. Layouts 0 and 1 show name, image
 * and highlight; layout 2 shows only the name. The listener has to be set before any tap, because
 * each click handler calls it without a null check.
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
import com.renridex.demo.databinding.ItemCategory2Binding;
import com.renridex.demo.databinding.ItemCategory3Binding;
import com.renridex.demo.databinding.ItemCategoryBinding;
import com.renridex.demo.model.Category;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Held by reference from the constructor, so the caller's later changes to the list appear
     * after a notify call.
     */
    ArrayList<Category.Result> results = new ArrayList<>();
    /**
     * Category id, not a position; it is 0 before any tap or setCurrentCategory call, so a
     * category whose id is 0 starts out highlighted.
     */
    private int selected = 0;
    /**
     * Fixed at construction and read by both onCreateViewHolder and onBindViewHolder, which must
     * agree on the holder class for the casts in the bind to hold.
     */
    private int flag = 0;

    public CategoryAdapter(Activity activity, ArrayList<Category.Result> list, int flag) {
        context = activity;
        results = list;
        this.flag = flag;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Flag 2 inflates item_category3 into CatHolder3, flag 1 inflates item_category2 into
        // CatHolder2, and any other value inflates item_category into CatHolder.
        if (flag == 2) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_category3, viewGroup, false);
            RecyclerView.ViewHolder holder = new CatHolder3(view);
            return holder;
        }
        else if (flag == 1) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_category2, viewGroup, false);
            RecyclerView.ViewHolder holder = new CatHolder2(view);
            return holder;

        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_category, viewGroup, false);
            RecyclerView.ViewHolder holder = new CatHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each branch casts to the holder class that onCreateViewHolder creates for the same flag.
        if (flag == 0) {
            CatHolder catHolder = (CatHolder) holder;

            catHolder.binding.txtTitle.setText(results.get(position).getName());

            // The progress indicator is hidden on success and on failure alike; returning false
            // lets Glide put the result or failure image into the view.
            Glide.with(context)
                    .load(results.get(position).getImage())
                    .placeholder(R.drawable.app_image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            catHolder.binding.progress.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            catHolder.binding.progress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(catHolder.binding.image);

            // Compares ids, not positions; for example, with selected 12, the row whose id is 12
            // gets bg_category_selected and every other row gets bg_category.
            if (results.get(position).getId() == selected) {
                catHolder.binding.layoutMain.setBackground(context.getResources().getDrawable(R.drawable.bg_category_selected));
            } else {
                catHolder.binding.layoutMain.setBackground(context.getResources().getDrawable(R.drawable.bg_category));
            }
        } else if (flag == 1) {
            CatHolder2 catHolder = (CatHolder2) holder;

            catHolder.binding.txtTitle.setText(results.get(position).getName());

            Glide.with(context)
                    .load(results.get(position).getImage())
                    .placeholder(R.drawable.app_image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            catHolder.binding.progress.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            catHolder.binding.progress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(catHolder.binding.image);

            // Same rule as flag 0, but the selected drawable is bg_category2_selected, while
            // unselected rows share bg_category with the flag 0 layout.
            if (results.get(position).getId() == selected) {
                catHolder.binding.layoutMain.setBackground(context.getResources().getDrawable(R.drawable.bg_category2_selected));
            } else {
                catHolder.binding.layoutMain.setBackground(context.getResources().getDrawable(R.drawable.bg_category));
            }

        } else if (flag == 2) {
            // This layout has no image and no highlight, so a tap changes selected without any
            // visible mark on these rows.
            CatHolder3 catHolder = (CatHolder3) holder;

            catHolder.binding.txtName.setText(results.get(position).getName());
        }

    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Holder for the flag 0 layout; the whole row is the click target.
     */
    private class CatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemCategoryBinding binding;

        public CatHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final int pos = getAdapterPosition();
            // getAdapterPosition returns -1 while the row is being removed or laid out; such
            // taps are dropped.
            if (pos < 0) {
                return;
            }
            // Stored before the listener runs and before the rebind, so the rebind draws the
            // highlight on the tapped row.
            selected = results.get(pos).getId();
            // The position argument carries the category id and the id argument carries the row's
            // getIsSubcategory value, so the caller gets no list position from this call.
            onItemClickListener.onItemClick(null, v, selected, results.get(pos).getIsSubcategory());
            // A full rebind is needed because the previously highlighted row's position is not
            // stored, only the new id.
            notifyDataSetChanged();
        }
    }

    /**
     * Holder for the flag 1 layout; its tap handling matches CatHolder.
     */
    private class CatHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemCategory2Binding binding;

        public CatHolder2(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final int pos = getAdapterPosition();
            // getAdapterPosition returns -1 while the row is being removed or laid out; such
            // taps are dropped.
            if (pos < 0) {
                return;
            }
            selected = results.get(pos).getId();
            onItemClickListener.onItemClick(null, v, selected, results.get(pos).getIsSubcategory());
            notifyDataSetChanged();
        }
    }

    /**
     * Holder for the flag 2 layout; taps update selected and call the listener the same way even
     * though this layout shows no highlight.
     */
    private class CatHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemCategory3Binding binding;

        public CatHolder3(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final int pos = getAdapterPosition();
            // getAdapterPosition returns -1 while the row is being removed or laid out; such
            // taps are dropped.
            if (pos < 0) {
                return;
            }
            selected = results.get(pos).getId();
            onItemClickListener.onItemClick(null, v, selected, results.get(pos).getIsSubcategory());
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the selection from outside without calling the listener, then rebinds every row; an id
     * that matches no row leaves every row unhighlighted.
     */
    public void setCurrentCategory(int currentCategory) {
        selected = currentCategory;
        notifyDataSetChanged();
    }
}
