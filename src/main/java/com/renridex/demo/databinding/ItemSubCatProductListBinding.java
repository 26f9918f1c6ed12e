package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;

/**
 * Typed handles for R.layout.item_sub_cat_product_list: a container, a RecyclerView and two text
 * views. Each field is final and set once.
 */
public abstract class ItemSubCatProductListBinding extends ViewDataBinding {

    public final LinearLayout layMain;
    public final RecyclerView recyclerViewList;
    public final CTextView txtTitleCategory;
    public final CTextView txtViewAll;

    /**
     * Arguments are positional. The two CTextViews share a type, so swapping txtTitleCategory and
     * txtViewAll compiles but attaches each to the wrong view.
     */
    protected ItemSubCatProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layMain, RecyclerView recyclerViewList, CTextView txtTitleCategory, CTextView txtViewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layMain = layMain;
        this.recyclerViewList = recyclerViewList;
        this.txtTitleCategory = txtTitleCategory;
        this.txtViewAll = txtViewAll;
    }

    /*
     * Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The view group to which the layout will be attached.
     * @param attachToRoot Whether the inflated layout should be attached to its parent.
     * @return an instance of ItemSubCatProductListBinding for the layout.
     */
    @NonNull
    public static ItemSubCatProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component was set, and
        // the four-argument overload accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Inflates the layout with the given dataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The view group to which the layout will be attached.
     * @param attachToRoot Whether the inflated layout should be attached to its parent.
     * @param dataBindingComponent The DataBindingComponent to use.
     * @return an instance of ItemSubCatProductListBinding for the layout.
     */
    @NonNull
    @Deprecated
    public static ItemSubCatProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // This cast holds only while R.layout.item_sub_cat_product_list is registered to this
        // binding class.
        return (ItemSubCatProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_cat_product_list, root, attachToRoot, dataBindingComponent);
    }
    /*
     * Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return an instance of ItemSubCatProductListBinding for the layout.
     */
    @NonNull
    public static ItemSubCatProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Inflates the layout with the given dataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param dataBindingComponent The DataBindingComponent to use.
     * @return an instance of ItemSubCatProductListBinding for the layout.
     */
    @NonNull
    @Deprecated
    public static ItemSubCatProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With no parent and attachToRoot false, the view is returned detached. The caller must
        // add it to a container, and no parent layout parameters are applied.
        return (ItemSubCatProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_cat_product_list, null, false, dataBindingComponent);
    }
    /*
     * Binds the incoming View to the layout.
     * @param view The view to which this layout will be bound.
     * @return A binding for this View.
     */
    @NonNull
    public static ItemSubCatProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Binds the incoming View to the layout.
     * @param view The view to which this layout will be bound.
     * @param bindingComponent The DataBindingComponent to use.
     * @return A binding for this View.
     */
    @NonNull
    @Deprecated
    public static ItemSubCatProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_sub_cat_product_list layout to yield this binding
        // type.
        return (ItemSubCatProductListBinding)bind(bindingComponent, view, R.layout.item_sub_cat_product_list);
    }

}
