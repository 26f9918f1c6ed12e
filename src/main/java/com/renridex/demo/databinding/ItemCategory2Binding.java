/*
 * Abstract holder for the inflated item_category2 layout, exposing an ImageView, a RelativeLayout,
 * a SpinKitView and a CTextView as final fields that the protected constructor sets once. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_category2 and casts the result. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.util.CTextView;

/**
 * Views of R.layout.item_category2: a category (or sub-category) tile; layoutMain is the root and
 * shows the selection.
 */
public abstract class ItemCategory2Binding extends ViewDataBinding {

    public final ImageView image;
    public final RelativeLayout layoutMain;
    public final SpinKitView progress;
    public final CTextView txtTitle;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; the views are stored as
     * given, with no null checks.
     */
    protected ItemCategory2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, RelativeLayout layoutMain, SpinKitView progress, CTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutMain = layoutMain;
        this.progress = progress;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ItemCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // If root is null, attachToRoot has no effect and the view comes back unattached.
        return (ItemCategory2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category2, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemCategory2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent is given, so the root's layout_ attributes are not resolved and the caller
        // must add the view to a container.
        return (ItemCategory2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category2, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemCategory2Binding bind(@NonNull View view) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
        // been called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategory2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_category2 for the cast to hold.
        return (ItemCategory2Binding)bind(bindingComponent, view, R.layout.item_category2);
    }

}
