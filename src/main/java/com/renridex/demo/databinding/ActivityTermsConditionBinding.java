/*
 * Holds the views of the activity_terms_condition layout as public final fields: the included
 * header's own binding, a SpinKitView spinner and the WebView. Callers get an instance from the
 * static inflate or bind factories. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated sibling. That sibling hands
 * R.layout.activity_terms_condition to ViewDataBinding, which resolves the concrete binding for
 * that layout.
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
 * Views of activity_terms_condition: the terms page in a WebView.
 */
public abstract class ActivityTermsConditionBinding extends ViewDataBinding {

  /**
   * Binding of the included header_layout, so the header's views are reached through this object
   * rather than by id.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  /**
   * Only held here; showing or hiding the spinner is left to the caller.
   */
  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final WebView webview;

  /**
   * Only subclasses call this. _localFieldCount tells ViewDataBinding how many observed fields to
   * track, and the views arrive already found in the inflated tree.
   */
  protected ActivityTermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding header, SpinKitView progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progress = progress;
    this.webview = webview;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsConditionBinding>inflateInternal(inflater, R.layout.activity_terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsConditionBinding>inflateInternal(inflater, R.layout.activity_terms_condition, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_terms_condition instead of inflating a new tree.
   */
  public static ActivityTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsConditionBinding)bind(component, view, R.layout.activity_terms_condition);
  }
}
