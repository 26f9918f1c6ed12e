/*
 * Gives callers typed access to every view of the order-details screen, with the included header
 * held as a nested binding. The static inflate and bind methods all route to ViewDataBinding with
 * R.layout.activity_order_details, and ViewDataBinding creates the concrete subclass. That
 * subclass hands each view to the protected constructor, and the fields then stay fixed for the
 * life of the binding.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.util.CTextView;

/**
 * Views of activity_order_details: order facts, its products, totals and the bill, LR and cancel buttons.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {

  @NonNull
  public final CTextView btnCancelOrder;

  @NonNull
  public final CTextView btnViewBill;

  @NonNull
  public final CTextView btnViewLr;

  /**
   * Nested binding for the included header layout; its views are reached through it, not as fields
   * of this class.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final LinearLayout layoutDeliveryCharge;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CTextView txtDate;

  @NonNull
  public final CTextView txtDeliveryCharge;

  @NonNull
  public final CTextView txtGrandTotal;

  @NonNull
  public final CTextView txtOrderId;

  @NonNull
  public final CTextView txtStatus;

  @NonNull
  public final CTextView txtTotal;

  /**
   * Parameters follow the field names in alphabetical order, not the order of views in the layout.
   * The subclass must pass them in exactly this order: nine of them are CTextView, so a swapped
   * pair would still compile but point a field at the wrong view.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnCancelOrder, CTextView btnViewBill, CTextView btnViewLr,
      HeaderLayoutBinding header, LinearLayout layoutDeliveryCharge, SpinKitView progress,
      RecyclerView recycler, CTextView txtDate, CTextView txtDeliveryCharge, CTextView txtGrandTotal,
      CTextView txtOrderId, CTextView txtStatus, CTextView txtTotal) {
    // _localFieldCount tells the base class how many observed slots to keep; the concrete subclass
    // passes 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrder = btnCancelOrder;
    this.btnViewBill = btnViewBill;
    this.btnViewLr = btnViewLr;
    this.header = header;
    this.layoutDeliveryCharge = layoutDeliveryCharge;
    this.progress = progress;
    this.recycler = recycler;
    this.txtDate = txtDate;
    this.txtDeliveryCharge = txtDeliveryCharge;
    this.txtGrandTotal = txtGrandTotal;
    this.txtOrderId = txtOrderId;
    this.txtStatus = txtStatus;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on each call, so one registered later through DataBindingUtil
    // is still picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_details and returns its binding; when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created detached and without parent layout params.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_order_details view; the cast relies on the layout id
    // identifying this binding type.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
