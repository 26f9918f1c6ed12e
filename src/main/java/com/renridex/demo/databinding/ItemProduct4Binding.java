package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Typed handles to the views of R.layout.item_product4. Each field is final and is assigned once,
 * from views the subclass pulls out of the mapped bindings array.
 */
public abstract class ItemProduct4Binding extends ViewDataBinding {

    public final CTextView btnAddToCart;
    public final ImageView btnMinus;
    public final ImageView btnPlus;
    public final ImageView image;
    public final RelativeLayout layMain;
    public final SpinKitView progress;
    public final Spinner spinnerAttribute;
    public final CTextView txtName;
    public final CTextView txtPrice;
    public final CTextView txtPriceSign;
    public final CTextView txtQty;

    /**
     * The subclass passes arguments by position. Swapping two arguments of the same type, such as
     * btnMinus and btnPlus or any two CTextViews, still compiles but wires the wrong views.
     */
    protected ItemProduct4Binding(Object _bindingComponent, View _root, int _localFieldCount, CTextView btnAddToCart, ImageView btnMinus, ImageView btnPlus, ImageView image, RelativeLayout layMain, SpinKitView progress, Spinner spinnerAttribute, CTextView txtName, CTextView txtPrice, CTextView txtPriceSign, CTextView txtQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.image = image;
        this.layMain = layMain;
        this.progress = progress;
        this.spinnerAttribute = spinnerAttribute;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
        this.txtPriceSign = txtPriceSign;
        this.txtQty = txtQty;
    }

    /*
     * Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The view group to which the layout will be attached.
     * @param attachToRoot Whether the inflated layout should be attached to its parent.
     * @return an instance of ItemProduct4Binding for the layout.
     */
    @NonNull
    public static ItemProduct4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless a default component was set, and
        // the deprecated overload accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Inflates the layout with the given dataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The view group to which the layout will be attached.
     * @param attachToRoot Whether the inflated layout should be attached to its parent.
     * @param dataBindingComponent The DataBindingComponent to use.
     * @return an instance of ItemProduct4Binding for the layout.
     */
    @NonNull
    @Deprecated
    public static ItemProduct4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // This cast holds only while R.layout.item_product4 is registered to this binding class.
        return (ItemProduct4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product4, root, attachToRoot, dataBindingComponent);
    }
    /*
     * Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return an instance of ItemProduct4Binding for the layout.
     */
    @NonNull
    public static ItemProduct4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Inflates the layout with the given dataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param dataBindingComponent The DataBindingComponent to use.
     * @return an instance of ItemProduct4Binding for the layout.
     */
    @NonNull
    @Deprecated
    public static ItemProduct4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With a null parent and attachToRoot false, the view comes back detached. Its layout
        // parameters are not resolved against any parent, so the caller must add it to a
        // container.
        return (ItemProduct4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product4, null, false, dataBindingComponent);
    }
    /*
     * Binds the incoming View to the layout.
     * @param view The view to which this layout will be bound.
     * @return A binding for this View.
     */
    @NonNull
    public static ItemProduct4Binding bind(@NonNull View view) {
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
    public static ItemProduct4Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_product4 layout; any other view cannot yield this
        // binding type.
        return (ItemProduct4Binding)bind(bindingComponent, view, R.layout.item_product4);
    }

}
