/*
 * Abstract holder for the inflated item_cart layout, exposing nine views as final fields: four
 * ImageViews, a SpinKitView and four CTextViews. The protected constructor stores each view once.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.item_cart, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). ItemCartBindingImpl
 * maps the views and keeps the CardView root out of these fields.
 */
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
import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.util.CTextView;

/**
 * Views of item_cart, one cart row. txtAlert starts gone and shows when the stock is short.
 */
public abstract class ItemCartBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final CTextView txtAlert;

  @NonNull
  public final CTextView txtName;

  @NonNull
  public final CTextView txtPrice;

  @NonNull
  public final CTextView txtQty;

  /**
   * Parameters run in alphabetical field order, which ItemCartBindingImpl matches by reordering
   * its mapped slots; it passes 0 for _localFieldCount.
   */
  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView btnMinus, ImageView btnPlus, ImageView image,
      SpinKitView progress, CTextView txtAlert, CTextView txtName, CTextView txtPrice,
      CTextView txtQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.image = image;
    this.progress = progress;
    this.txtAlert = txtAlert;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtQty = txtQty;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the row's root view.
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and its root's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  public static ItemCartBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_cart for the cast to hold.
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
