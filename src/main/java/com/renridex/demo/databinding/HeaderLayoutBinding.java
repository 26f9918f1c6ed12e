/*
 * Abstract holder for the inflated header_layout, exposing eight views as final fields: three
 * ImageViews, two RelativeLayouts and three CTextViews. The protected constructor stores each view
 * once. Callers get an instance through inflate, for a new view tree, or through bind, for a view
 * that already holds this layout. Every factory ends in ViewDataBinding with
 * R.layout.header_layout, and overloads without a component pass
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
import com.renridex.demo.util.CTextView;

/**
 * The screen header included by most activities: back, title, notifications and the cart badge.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView icCart;

    @NonNull
    public final ImageView icNotification;

    @NonNull
    public final RelativeLayout layoutCart;

    @NonNull
    public final RelativeLayout layoutNotification;

    @NonNull
    public final CTextView txtCountCart;

    @NonNull
    public final CTextView txtCountNotification;

    @NonNull
    public final CTextView txtTitle;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, so
     * HeaderLayoutBindingImpl reorders its mapped slots to match; it passes 0 for
     * _localFieldCount.
     */
    protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, ImageView icCart, ImageView icNotification, RelativeLayout layoutCart, RelativeLayout layoutNotification, CTextView txtCountCart, CTextView txtCountNotification, CTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.icCart = icCart;
        this.icNotification = icNotification;
        this.layoutCart = layoutCart;
        this.layoutNotification = layoutNotification;
        this.txtCountCart = txtCountCart;
        this.txtCountNotification = txtCountNotification;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the header's root view.
        return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the header comes back detached and its root's layout_ attributes
        // are not resolved.
        return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
        // been called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from header_layout for the cast to hold.
        return (HeaderLayoutBinding) bind(component, view, R.layout.header_layout);
    }
}
