/*
 * Gives typed access to the views of the catalog and price list layout, with static factories that
 * inflate activity_catalog_price_list or wrap a view already inflated from it. The abstract class
 * only stores the three references its subclass constructor supplies, and
 * ActivityCatalogPriceListBindingImpl locates them. The short inflate and bind forms pass
 * DataBindingUtil's default component to the deprecated long forms.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Views of activity_catalog_price_list: a document (price list, catalogue, bill) in a WebView.
 */
public abstract class ActivityCatalogPriceListBinding extends ViewDataBinding {

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final WebView webview;

  /**
   * The arguments come in field-name order, not layout order; the subclass picks each one from its
   * slot array.
   */
  protected ActivityCatalogPriceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderLayoutBinding header, SpinKitView progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progress = progress;
    this.webview = webview;
  }

  @NonNull
  public static ActivityCatalogPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the new root view; only with attachToRoot true is the view
    // also added to root.
    return ViewDataBinding.<ActivityCatalogPriceListBinding>inflateInternal(inflater, R.layout.activity_catalog_price_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatalogPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the root element are dropped at inflation.
    return ViewDataBinding.<ActivityCatalogPriceListBinding>inflateInternal(inflater, R.layout.activity_catalog_price_list, null, false, component);
  }

  public static ActivityCatalogPriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatalogPriceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_catalog_price_list, because the base
    // lookup uses that layout id.
    return (ActivityCatalogPriceListBinding)bind(component, view, R.layout.activity_catalog_price_list);
  }
}
