/*
 * Holds the single text view of item_category3 and offers static factories for it. Each inflate
 * overload ends in inflateInternal with that layout id. Each bind overload wraps a view already
 * inflated from the layout. The forms without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones. ItemCategory3BindingImpl finds the view
 * and passes it to the constructor.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;

/** Views of R.layout.item_category3: a category name row. */
public abstract class ItemCategory3Binding extends ViewDataBinding {

    /**
     * Set once by the constructor to the view with id txt_name, which is slot 1 in
     * ItemCategory3BindingImpl.
     */
    public final CTextView txtName;

    protected ItemCategory3Binding(Object _bindingComponent, View _root, int _localFieldCount, CTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtName = txtName;
    }

    @NonNull
    public static ItemCategory3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategory3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params.
        return (ItemCategory3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category3, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemCategory3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategory3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With no parent, the view comes back detached and its root layout_ attributes have no
        // parent to resolve against.
        return (ItemCategory3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category3, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemCategory3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategory3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by R.layout.item_category3, so the view is expected to be the root
        // of an inflation of that layout.
        return (ItemCategory3Binding)bind(bindingComponent, view, R.layout.item_category3);
    }

}
