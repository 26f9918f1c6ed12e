/*
 * Exposes the eleven views of item_product2, a product card with a name, an attribute spinner, a
 * price with its sign, and quantity controls. The static inflate overloads inflate that layout
 * through inflateInternal, optionally into a parent. The bind overloads wrap a view already
 * inflated from it. Forms without a component argument pass DataBindingUtil's default component to
 * the deprecated ones. ItemProduct2BindingImpl builds the slot array and hands each view to the
 * constructor, which stores it in a final field.
 */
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
 * Typed handles to the views of R.layout.item_product2 (the wide grid look of ProductSubCatAdapter);
 * the same views and ids as item_product.
 */
public abstract class ItemProduct2Binding extends ViewDataBinding {

    /**
     * Set once by the constructor. In ItemProduct2BindingImpl this is slot 10, the last id.
     */
    public final CTextView btnAddToCart;
    /**
     * btnMinus and btnPlus are slots 7 and 9, on either side of txtQty at slot 8.
     */
    public final ImageView btnMinus;
    public final ImageView btnPlus;
    public final ImageView image;
    /**
     * The root RelativeLayout, slot 0. ItemProduct2BindingImpl clears its tag before tagging the
     * root with the binding.
     */
    public final RelativeLayout layMain;
    public final SpinKitView progress;
    public final Spinner spinnerAttribute;
    public final CTextView txtName;
    public final CTextView txtPrice;
    public final CTextView txtPriceSign;
    public final CTextView txtQty;

    /**
     * The parameters are in field name order, not slot order. For example, btnAddToCart comes
     * first but is slot 10, and layMain comes fifth but is slot 0.
     */
    protected ItemProduct2Binding(Object _bindingComponent, View _root, int _localFieldCount, CTextView btnAddToCart, ImageView btnMinus, ImageView btnPlus, ImageView image, RelativeLayout layMain, SpinKitView progress, Spinner spinnerAttribute, CTextView txtName, CTextView txtPrice, CTextView txtPriceSign, CTextView txtQty) {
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

    @NonNull
    public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true, the card is added to root. With false, root only supplies layout
        // params.
        return (ItemProduct2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product2, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent: the card is returned detached and its root layout_ attributes are left
        // unresolved.
        return (ItemProduct2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product2, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemProduct2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProduct2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Keyed by R.layout.item_product2, so the view should be the root of an inflation of that
        // layout.
        return (ItemProduct2Binding)bind(bindingComponent, view, R.layout.item_product2);
    }
}
