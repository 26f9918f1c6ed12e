package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;

/**
 * Binding for R.layout.item_product_image, which exposes only one view, the ImageView image.
 */
public abstract class ItemProductImageBinding extends ViewDataBinding {

    public final ImageView image;

    /**
     * The subclass supplies image from slot 1 of its mapped array, and the field is assigned only
     * here.
     */
    protected ItemProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /*
     * Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The view group to which the layout will be attached.
     * @param attachToRoot Whether the inflated layout should be attached to its parent.
     * @return an instance of ItemProductImageBinding for the layout.
     */
    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null if no default was set, and the
        // deprecated overload accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Inflates the layout with the given dataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The view group to which the layout will be attached.
     * @param attachToRoot Whether the inflated layout should be attached to its parent.
     * @param dataBindingComponent The DataBindingComponent to use.
     * @return an instance of ItemProductImageBinding for the layout.
     */
    @NonNull
    @Deprecated
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // This cast is valid only while R.layout.item_product_image is registered to this binding
        // class.
        return (ItemProductImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_image, root, attachToRoot, dataBindingComponent);
    }
    /*
     * Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return an instance of ItemProductImageBinding for the layout.
     */
    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Inflates the layout with the given dataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param dataBindingComponent The DataBindingComponent to use.
     * @return an instance of ItemProductImageBinding for the layout.
     */
    @NonNull
    @Deprecated
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Without a parent and with attachToRoot false, the inflated view is detached, so the
        // caller must add it to a container.
        return (ItemProductImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_image, null, false, dataBindingComponent);
    }
    /*
     * Binds the incoming View to the layout.
     * @param view The view to which this layout will be bound.
     * @return A binding for this View.
     */
    @NonNull
    public static ItemProductImageBinding bind(@NonNull View view) {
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
    public static ItemProductImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_product_image layout to produce this binding type.
        return (ItemProductImageBinding)bind(bindingComponent, view, R.layout.item_product_image);
    }

}
