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
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Typed handles for R.layout.item_search. The fields are final and are set once from views the
 * subclass maps out of the inflated tree.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {

    public final ImageView image;
    public final RelativeLayout layMain;
    public final SpinKitView progress;
    public final CTextView txtName;

    /**
     * Arguments are positional; the subclass passes slots 2, 1, 3 and 4 in that order. Reordering
     * the parameters without updating those casts breaks the wiring.
     */
    protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, RelativeLayout layMain, SpinKitView progress, CTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layMain = layMain;
        this.progress = progress;
        this.txtName = txtName;
    }

    /*
     * Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The view group to which the layout will be attached.
     * @param attachToRoot Whether the inflated layout should be attached to its parent.
     * @return an instance of ItemSearchBinding for the layout.
     */
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless a default was configured, and
        // null is accepted downstream.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Inflates the layout with the given dataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The view group to which the layout will be attached.
     * @param attachToRoot Whether the inflated layout should be attached to its parent.
     * @param dataBindingComponent The DataBindingComponent to use.
     * @return an instance of ItemSearchBinding for the layout.
     */
    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // This cast holds only while R.layout.item_search is registered to this binding class.
        return (ItemSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search, root, attachToRoot, dataBindingComponent);
    }
    /*
     * Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return an instance of ItemSearchBinding for the layout.
     */
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Inflates the layout with the given dataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param dataBindingComponent The DataBindingComponent to use.
     * @return an instance of ItemSearchBinding for the layout.
     */
    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // A null parent and attachToRoot false return a detached view with no parent layout
        // parameters applied.
        return (ItemSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search, null, false, dataBindingComponent);
    }
    /*
     * Binds the incoming View to the layout.
     * @param view The view to which this layout will be bound.
     * @return A binding for this View.
     */
    @NonNull
    public static ItemSearchBinding bind(@NonNull View view) {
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
    public static ItemSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_search layout for this binding type to be produced.
        return (ItemSearchBinding)bind(bindingComponent, view, R.layout.item_search);
    }

}
