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
 * Typed handles to the views of R.layout.item_product. Each final field is set once, from the
 * array the subclass builds by mapping tagged views.
 */
public abstract class ItemProductBinding extends ViewDataBinding {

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
     * Arguments are matched by position only. Swapping the two ImageViews btnMinus and btnPlus, or
     * any pair of CTextViews, compiles but attaches the wrong views.
     */
    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, CTextView btnAddToCart, ImageView btnMinus, ImageView btnPlus, ImageView image, RelativeLayout layMain, SpinKitView progress, Spinner spinnerAttribute, CTextView txtName, CTextView txtPrice, CTextView txtPriceSign, CTextView txtQty) {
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
     * @return an instance of ItemProductBinding for the layout.
     */
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent gives null when no default component was set, and
        // the four-argument overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Inflates the layout with the given dataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The view group to which the layout will be attached.
     * @param attachToRoot Whether the inflated layout should be attached to its parent.
     * @param dataBindingComponent The DataBindingComponent to use.
     * @return an instance of ItemProductBinding for the layout.
     */
    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // This cast is valid only while R.layout.item_product maps to this binding class.
        return (ItemProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product, root, attachToRoot, dataBindingComponent);
    }
    /*
     * Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return an instance of ItemProductBinding for the layout.
     */
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /*
     * Inflates the layout with the given dataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param dataBindingComponent The DataBindingComponent to use.
     * @return an instance of ItemProductBinding for the layout.
     */
    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // A null parent with attachToRoot false returns a detached view. The caller has to place
        // it in a container, and no parent layout parameters are applied.
        return (ItemProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product, null, false, dataBindingComponent);
    }
    /*
     * Binds the incoming View to the layout.
     * @param view The view to which this layout will be bound.
     * @return A binding for this View.
     */
    @NonNull
    public static ItemProductBinding bind(@NonNull View view) {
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
    public static ItemProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_product layout; another view cannot yield this
        // binding type.
        return (ItemProductBinding)bind(bindingComponent, view, R.layout.item_product);
    }

}
