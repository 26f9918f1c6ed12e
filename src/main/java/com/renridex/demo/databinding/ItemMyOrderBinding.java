/*
 * Exposes the three text views of an order row: order number, price and status. The inflate
 * overloads inflate item_my_order through inflateInternal, and the bind overloads wrap a view
 * already inflated from it. The forms without a component use DataBindingUtil's default one and
 * delegate to the deprecated overloads. The fields are final and set once, from the slot array
 * that ItemMyOrderBindingImpl builds.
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

/**
 * Views of item_my_order, one row of the order list.
 */
public abstract class ItemMyOrderBinding extends ViewDataBinding {

  /**
   * Slot 1 in ItemMyOrderBindingImpl. Price is slot 3 and status slot 2, so the parameter order
   * differs from the slot order.
   */
  @NonNull
  public final CTextView txtOrderNo;

  @NonNull
  public final CTextView txtPrice;

  @NonNull
  public final CTextView txtStatus;

  protected ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView txtOrderNo, CTextView txtPrice, CTextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtOrderNo = txtOrderNo;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal, so no cast is needed
    // here.
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the row comes back detached, and the caller has to add it to a
    // parent.
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, null, false, component);
  }

  public static ItemMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup for R.layout.item_my_order producing this binding type.
    return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
  }
}
