/*
 * Exposes the activity_verify layout's views to the screen code: a mobile number field inside its
 * TextInputLayout, three text buttons (verify, forgot password, sign up) and a spinner. Factories
 * follow one pattern. The public inflate and bind methods add DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads pass R.layout.activity_verify to
 * ViewDataBinding to get the concrete binding.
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
 * View holder for activity_verify: the mobile number form with links to sign-up and forgotten passwords.
 */
public abstract class ActivityVerifyBinding extends ViewDataBinding {

  /**
   * These buttons are CTextView instances; click handling is attached by the caller, not here.
   */
  @NonNull
  public final CTextView btnForgotPassword;

  @NonNull
  public final CTextView btnSignUp;

  @NonNull
  public final CTextView btnVerify;

  /**
   * Holds the typed mobile number; reading or validating it is done by the caller.
   */
  @NonNull
  public final CEditText editMobile;

  /**
   * Spinner view, held only; toggling its visibility is up to the screen.
   */
  @NonNull
  public final SpinKitView progress;

  /**
   * Wrapper around editMobile, the usual place to show an error or hint for the field.
   */
  @NonNull
  public final TextInputLayout textInputMobile;

  /**
   * Subclass-only constructor; the parameters arrive already cast from the mapped view array.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnForgotPassword, CTextView btnSignUp, CTextView btnVerify, CEditText editMobile,
      SpinKitView progress, TextInputLayout textInputMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignUp = btnSignUp;
    this.btnVerify = btnVerify;
    this.editMobile = editMobile;
    this.progress = progress;
    this.textInputMobile = textInputMobile;
  }

  /**
   * attachToRoot true adds the tree to root; false with a non-null root only borrows its layout
   * parameters.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters stay unresolved until it is attached.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_verify, without inflating again.
   */
  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
