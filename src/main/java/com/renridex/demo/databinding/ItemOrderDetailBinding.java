/*
 * Exposes the five views of one ordered product: image, loading spinner, name, price and quantity.
 * The inflate overloads inflate item_order_detail through inflateInternal, optionally into a
 * parent. The bind overloads wrap a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil's default one to the deprecated forms. ItemOrderDetailBindingImpl
 * fills the final fields once from its slot array.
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
 * Views of item_order_detail, one product of an order.
 */
public abstract class ItemOrderDetailBinding extends ViewDataBinding {

  /**
   * Slot 1 in ItemOrderDetailBindingImpl. Progress is 2, name 3, quantity 4 and price 5.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final CTextView txtName;

  @NonNull
  public final CTextView txtPrice;

  @NonNull
  public final CTextView txtQty;

  /**
   * The parameters are ordered image, progress, name, price, quantity. This is not the slot order,
   * because price is slot 5 and quantity slot 4.
   */
  protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, SpinKitView progress, CTextView txtName, CTextView txtPrice,
      CTextView txtQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progress = progress;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtQty = txtQty;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is returned unattached and its root layout_ attributes are not
    // resolved.
    return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, null, false, component);
  }

  public static ItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.item_order_detail, so the view should be the root of that layout.
    return (ItemOrderDetailBinding)bind(component, view, R.layout.item_order_detail);
  }
}
