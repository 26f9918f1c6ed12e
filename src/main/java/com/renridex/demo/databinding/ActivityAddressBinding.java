/*
 * Gives typed access to the views of the activity_address layout. The layout holds an address
 * list, a new-address button, a card with delivery charge, total and grand total rows, an order
 * button and a progress view. Each field is set once by a subclass constructor. inflate creates
 * the view tree and its binding together, while bind wraps a tree that already exists. Both look
 * up the concrete class through the data binding library, using its default component unless one
 * is passed.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final CTextView btnMakeOrder;

  @NonNull
  public final CTextView btnNewAddress;

  @NonNull
  public final CardView cardSubTotal;

  /**
   * Nullable, unlike the other fields, so callers must check it before reaching into the header.
   */
  @Nullable
  public final HeaderLayoutBinding header;

  @NonNull
  public final TableRow layoutDeliveryCharge;

  @NonNull
  public final TableRow layoutGrandTotal;

  @NonNull
  public final TableLayout layoutTable;

  @NonNull
  public final TableRow layoutTotal;

  @NonNull
  public final SpinKitView progress;

  /**
   * Holds the address rows. This class attaches no adapter or layout manager, so the screen must
   * set both.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CTextView txtDeliveryCharge;

  @NonNull
  public final CTextView txtGrandTotal;

  @NonNull
  public final CTextView txtNoAddresses;

  @NonNull
  public final CTextView txtSelectAddress;

  @NonNull
  public final CTextView txtTitleDeliveryCharge;

  @NonNull
  public final CTextView txtTitleGrandTotal;

  @NonNull
  public final CTextView txtTitleTotal;

  @NonNull
  public final CTextView txtTotal;

  /**
   * _localFieldCount is the number of observed sources; the concrete subclass passes 1, for the
   * header.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnMakeOrder, CTextView btnNewAddress, CardView cardSubTotal,
      HeaderLayoutBinding header, TableRow layoutDeliveryCharge, TableRow layoutGrandTotal,
      TableLayout layoutTable, TableRow layoutTotal, SpinKitView progress, RecyclerView recycler,
      CTextView txtDeliveryCharge, CTextView txtGrandTotal, CTextView txtNoAddresses,
      CTextView txtSelectAddress, CTextView txtTitleDeliveryCharge, CTextView txtTitleGrandTotal,
      CTextView txtTitleTotal, CTextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakeOrder = btnMakeOrder;
    this.btnNewAddress = btnNewAddress;
    this.cardSubTotal = cardSubTotal;
    this.header = header;
    this.layoutDeliveryCharge = layoutDeliveryCharge;
    this.layoutGrandTotal = layoutGrandTotal;
    this.layoutTable = layoutTable;
    this.layoutTotal = layoutTotal;
    this.progress = progress;
    this.recycler = recycler;
    this.txtDeliveryCharge = txtDeliveryCharge;
    this.txtGrandTotal = txtGrandTotal;
    this.txtNoAddresses = txtNoAddresses;
    this.txtSelectAddress = txtSelectAddress;
    this.txtTitleDeliveryCharge = txtTitleDeliveryCharge;
    this.txtTitleGrandTotal = txtTitleGrandTotal;
    this.txtTitleTotal = txtTitleTotal;
    this.txtTotal = txtTotal;
  }

  /**
   * root gives layout parameters, and with attachToRoot true the new views are added to it.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_address and returns the binding the library creates for that layout id.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the new root is detached and gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_address.
   */
  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding matching this layout id.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
