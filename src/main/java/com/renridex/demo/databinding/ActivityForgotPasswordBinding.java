/*
 * Holds typed references to the forgot-password screen's views and offers factories that inflate
 * activity_forgot_password or bind an existing view. The overloads without a component look up
 * DataBindingUtil's default component and forward to the component-taking overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. There are no included layouts, so
 * every field is a plain view.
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
 * View holder for activity_forgot_password: the email form.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

  @NonNull
  public final CTextView btnLogin;

  @NonNull
  public final CTextView btnResetPassword;

  @NonNull
  public final CEditText editEmail;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextInputLayout textInputEmail;

  /**
   * Only stores the views; ActivityForgotPasswordBindingImpl passes 0 as _localFieldCount because
   * nothing here is observed.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTextView btnLogin, CTextView btnResetPassword, CEditText editEmail,
      SpinKitView progress, TextInputLayout textInputEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnResetPassword = btnResetPassword;
    this.editEmail = editEmail;
    this.progress = progress;
    this.textInputEmail = textInputEmail;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root also supplies the
    // layout parameters.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view gets no parent-derived layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_forgot_password view; the cast fits because the layout id
    // picks this binding type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
