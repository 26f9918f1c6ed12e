/*
 * Shows one row per sub-category, each with its name and its own horizontal product list built by
 * ProductAdapter. Tapping a row's "view all" text opens SubCategoryActivity with the current
 * category id and that row's sub-category id and name. The category id is one field shared by all
 * rows and is read at tap time, so a later setCurrentCategory call affects every row without a
 * rebind. rootView is not used here; each nested ProductAdapter receives it.
 */
package com.renridex.demo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.activity.SubCategoryActivity;
import com.renridex.demo.databinding.ItemSubCatProductListBinding;
import com.renridex.demo.model.HomeCategoryProducts;
import com.renridex.demo.util.Constant;

import java.util.List;

public class SubCatWiseProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    List<HomeCategoryProducts.Result> results;
    private View rootView;
    private int category_id;

    /**
     * The list is kept by reference, so changes made by the caller show up once the caller
     * notifies the adapter.
     */
    public SubCatWiseProductAdapter(Activity context, List<HomeCategoryProducts.Result> results, View rootView, int category_id) {
        this.context = context;
        this.results = results;
        this.rootView = rootView;
        this.category_id = category_id;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_cat_product_list, parent, false);
        return new CatListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CatListHolder catListHolder = (CatListHolder) holder;
        catListHolder.binding.txtTitleCategory.setText(results.get(position).getSubCategoryName());
        // A fresh ProductAdapter is built on every bind, so a recycled holder never keeps the
        // previous row's products.
        ProductAdapter adapter = new ProductAdapter(context, results.get(position).getProducts(), rootView);
        // setHasFixedSize lets the nested list skip relayout of its own bounds when its adapter
        // contents change.
        catListHolder.binding.recyclerViewList.setHasFixedSize(true);
        catListHolder.binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        catListHolder.binding.recyclerViewList.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * No notify call is needed, because onClick reads category_id only when a tap happens.
     */
    public void setCurrentCategory(int category_id) {
        this.category_id = category_id;
    }


    private class CatListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemSubCatProductListBinding binding;

        public CatListHolder(View itemView) {
            super(itemView);
            // The layout must be a data binding layout, or bind returns no binding.
            binding = DataBindingUtil.bind(itemView);
            binding.txtViewAll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txt_view_all:
                    // getAdapterPosition returns -1 while the row is being laid out or removed;
                    // such taps are dropped.
                    if (getAdapterPosition() >= 0) {
                        // category_id is read here at tap time, so it sends the value from the
                        // latest setCurrentCategory call.
                        context.startActivity(new Intent(context, SubCategoryActivity.class)
                                .putExtra(Constant.CATEGORY_ID, category_id)
                                .putExtra(Constant.SUB_CATEGORY_ID, results.get(getAdapterPosition()).getSubCategoryId())
                                .putExtra(Constant.SUB_CATEGORY_NAME, results.get(getAdapterPosition()).getSubCategoryName()));
                    }
                    break;
            }
        }
    }
}
