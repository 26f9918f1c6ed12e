/*
 * Abstract holder for the inflated item_address layout, exposing seven views as final fields: an
 * ImageView, two CheckBoxes, three CTextViews and the root LinearLayout. The protected constructor
 * stores them once. All static inflate and bind overloads end in ViewDataBinding with
 * R.layout.item_address, and pass DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;

/**
 * Views of item_address, one address row; the root layMain is slot 0.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final CheckBox checkBilling;

  @NonNull
  public final CheckBox checkDelivery;

  /**
   * ItemAddressBindingImpl clears the root's tag through this field, since it keeps no separate
   * root reference.
   */
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final CTextView txtAddress;

  @NonNull
  public final CTextView txtMobile;

  @NonNull
  public final CTextView txtName;

  /**
   * Stores each view once; ItemAddressBindingImpl passes 0 for _localFieldCount because it tracks
   * no observed fields.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, CheckBox checkBilling, CheckBox checkDelivery, LinearLayout layMain,
      CTextView txtAddress, CTextView txtMobile, CTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.checkBilling = checkBilling;
    this.checkDelivery = checkDelivery;
    this.layMain = layMain;
    this.txtAddress = txtAddress;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; the view is added to it only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and its root's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_address for the cast to hold.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
