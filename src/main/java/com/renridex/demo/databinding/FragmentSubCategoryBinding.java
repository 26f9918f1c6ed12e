/*
 * Abstract holder for the inflated fragment_sub_category layout, exposing a SpinKitView, a
 * RecyclerView and a CTextView as final fields that the protected constructor sets once. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_sub_category and casts the result. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentSubCategoryBindingImpl supplies the views from
 * its mapped bindings array.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.util.CTextView;

/** Views of R.layout.fragment_sub_category: the sub-categories of one category. */
public abstract class FragmentSubCategoryBinding extends ViewDataBinding {

    /**
     * FragmentSubCategoryBindingImpl sets this from slot 3, the view with R.id.progress.
     */
    public final SpinKitView progress;
    public final RecyclerView recycler;
    public final CTextView txtNoData;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * FragmentSubCategoryBindingImpl passes 0.
     */
    protected FragmentSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, SpinKitView progress, RecyclerView recycler, CTextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recycler = recycler;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // If root is null, attachToRoot has no effect and the view comes back unattached.
        return (FragmentSubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sub_category, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent is given, so the caller gets a detached view and must add it to a container.
        return (FragmentSubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sub_category, null, false, dataBindingComponent);
    }

    @NonNull
    public static FragmentSubCategoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_sub_category; the cast holds only for that
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSubCategoryBinding)bind(bindingComponent, view, R.layout.fragment_sub_category);
    }

}
