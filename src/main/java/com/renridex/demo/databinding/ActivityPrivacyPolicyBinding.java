/*
 * Gives typed access to the activity_privacy_policy layout: an included header, a WebView and a
 * progress spinner. The header is not a plain view but its own HeaderLayoutBinding, so callers
 * reach the header's views through that nested binding. The inflate and bind overloads all hand
 * R.layout.activity_privacy_policy to ViewDataBinding. The overloads without a component argument
 * use the default from DataBindingUtil.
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

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

  /**
   * A nested binding for the included header layout; the concrete subclass forwards lifecycle
   * owner, invalidation and binding passes to it.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final WebView webview;

  /**
   * The subclass passes the header binding and the two views it located, plus its count of
   * observed local fields.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderLayoutBinding header, SpinKitView progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progress = progress;
    this.webview = webview;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_privacy_policy, whose layout id is passed with it to the
   * base bind.
   */
  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
