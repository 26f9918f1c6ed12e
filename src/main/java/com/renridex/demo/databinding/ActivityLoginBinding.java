/*
 * Declares typed references to the login screen's views and the factories that inflate
 * activity_login or bind an existing view. Overloads without a component use DataBindingUtil's
 * default component and forward to the component overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. All six fields are plain views, with
 * no included binding.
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
import com.renridex.demo.util.CEditText;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View holder for activity_login: mobile number and password.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final CTextView btnLogin;

  @NonNull
  public final CEditText editMobile;

  @NonNull
  public final CEditText editPassword;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Stores the views unchanged; ActivityLoginBindingImpl supplies them from its mapped slots and
   * passes 0 observed fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnLogin, CEditText editMobile, CEditText editPassword, SpinKitView progress,
      TextInputLayout textInputMobile, TextInputLayout textInputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editMobile = editMobile;
    this.editPassword = editPassword;
    this.progress = progress;
    this.textInputMobile = textInputMobile;
    this.textInputPassword = textInputPassword;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login; root gives the layout parameters and receives the tree
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout parameters are not resolved until it is added to one.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
