/*
 * Holds typed references to the sign-up form's views: text-input layouts with their edit fields,
 * two buttons and a spinner. Instances come from the static inflate and bind methods, which go
 * through ViewDataBinding for R.layout.activity_sign_up. The concrete subclass then feeds the
 * protected constructor, and the fields stay fixed for the binding's life.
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
 * View holder for activity_sign_up: name, email, mobile and address of a new customer.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {

  @NonNull
  public final CTextView btnLogin;

  @NonNull
  public final CTextView btnSignUp;

  @NonNull
  public final CEditText editAddress;

  @NonNull
  public final CEditText editEmail;

  @NonNull
  public final CEditText editMobile;

  @NonNull
  public final CEditText editName;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  /**
   * Parameters are in alphabetical field order. Four CEditText and four TextInputLayout arguments
   * come in a row, so a swapped pair would still compile; the caller must keep this order exactly.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnLogin, CTextView btnSignUp, CEditText editAddress, CEditText editEmail,
      CEditText editMobile, CEditText editName, SpinKitView progress,
      TextInputLayout textInputAddress, TextInputLayout textInputEmail,
      TextInputLayout textInputMobile, TextInputLayout textInputName) {
    // _localFieldCount sizes the base class's table of observed objects; the sign-up subclass
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.editAddress = editAddress;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.progress = progress;
    this.textInputAddress = textInputAddress;
    this.textInputEmail = textInputEmail;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time and forwards the caller's root and attach flag
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sign_up under root, attaches it only when attachToRoot is
    // true, and returns the binding.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the form is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_sign_up for the cast to this type to hold.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
