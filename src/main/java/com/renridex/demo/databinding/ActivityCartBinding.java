/*
 * Holds the views of the cart layout as typed fields, with static factories that either inflate
 * activity_cart or attach to a view already inflated from it. The abstract class only stores what
 * its subclass constructor passes in; ActivityCartBindingImpl finds the views in the tree and
 * calls that constructor. The short inflate and bind forms fill in DataBindingUtil's default
 * component and forward to the deprecated forms that take a component.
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
 * Views of activity_cart: the cart rows, the total bar with the checkout button, the header.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {

  @NonNull
  public final CTextView btnCheckout;

  /**
   * Holds the binding of the included header_layout rather than a plain view, so the subclass
   * drives the header's own rebinding as a contained binding.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CTextView txtNoData;

  @NonNull
  public final CTextView txtTotal;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the cart implementation
   * passes 1 for the header.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnCheckout, HeaderLayoutBinding header, LinearLayout layoutTotal,
      SpinKitView progress, RecyclerView recycler, CTextView txtNoData, CTextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.header = header;
    this.layoutTotal = layoutTotal;
    this.progress = progress;
    this.recycler = recycler;
    this.txtNoData = txtNoData;
    this.txtTotal = txtTotal;
  }

  /**
   * With attachToRoot false, root only supplies layout params to the new view, and the caller must
   * add the view itself.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params from the XML are not applied when it
    // is inflated.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_cart, because the base bind looks the
    // binding up by that layout id.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
