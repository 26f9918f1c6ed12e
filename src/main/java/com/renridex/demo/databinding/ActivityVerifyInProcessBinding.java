/*
 * Wraps the activity_verify_in_process layout, exposing its message text and Okay button as
 * CTextView fields. The static inflate and bind factories supply DataBindingUtil's default
 * component and defer to the deprecated overloads. Those overloads pass
 * R.layout.activity_verify_in_process to ViewDataBinding, which produces the concrete binding.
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
import com.renridex.demo.util.CTextView;

/**
 * View holder for activity_verify_in_process: a message and an Okay button.
 */
public abstract class ActivityVerifyInProcessBinding extends ViewDataBinding {

  /**
   * Click handling and message text are set by the caller; this class only holds the views.
   */
  @NonNull
  public final CTextView btnOkay;

  @NonNull
  public final CTextView txtMessage;

  /**
   * Used by subclasses only, with both views already cast from the mapped array.
   */
  protected ActivityVerifyInProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTextView btnOkay, CTextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.txtMessage = txtMessage;
  }

  /**
   * When root is non-null and attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityVerifyInProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyInProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyInProcessBinding>inflateInternal(inflater, R.layout.activity_verify_in_process, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved at inflation.
   */
  @NonNull
  public static ActivityVerifyInProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyInProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyInProcessBinding>inflateInternal(inflater, R.layout.activity_verify_in_process, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_verify_in_process instead of creating new views.
   */
  public static ActivityVerifyInProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyInProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyInProcessBinding)bind(component, view, R.layout.activity_verify_in_process);
  }
}
