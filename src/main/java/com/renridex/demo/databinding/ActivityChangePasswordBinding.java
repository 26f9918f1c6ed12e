/*
 * Gives typed access to the change-password layout: three CEditText fields, three TextInputLayout
 * views, an update control, a progress view and the included header. Static factories inflate
 * activity_change_password or attach to a view inflated from it. The fields are set once by the
 * protected constructor, from views that its subclass locates. The short inflate and bind forms
 * add DataBindingUtil's default component and forward to the deprecated forms, which name the
 * layout id.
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
 * View holder for activity_change_password. header is the binding of the included header_layout.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

  /**
   * btnUpdate is typed as CTextView, not Button, so click listeners go on a text view.
   */
  @NonNull
  public final CTextView btnUpdate;

  @NonNull
  public final CEditText editConfirmNewPassword;

  @NonNull
  public final CEditText editNewPassword;

  @NonNull
  public final CEditText editOldPassword;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextInputLayout textInputConfirmNewPassword;

  @NonNull
  public final TextInputLayout textInputNewPassword;

  @NonNull
  public final TextInputLayout textInputOldPass;

  /**
   * After the base arguments come nine views in field-name order. Several share a type, so
   * swapping two CEditText arguments would still compile but bind the wrong fields; the subclass
   * must keep exactly this order.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTextView btnUpdate, CEditText editConfirmNewPassword,
      CEditText editNewPassword, CEditText editOldPassword, HeaderLayoutBinding header,
      SpinKitView progress, TextInputLayout textInputConfirmNewPassword,
      TextInputLayout textInputNewPassword, TextInputLayout textInputOldPass) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.editConfirmNewPassword = editConfirmNewPassword;
    this.editNewPassword = editNewPassword;
    this.editOldPassword = editOldPassword;
    this.header = header;
    this.progress = progress;
    this.textInputConfirmNewPassword = textInputConfirmNewPassword;
    this.textInputNewPassword = textInputNewPassword;
    this.textInputOldPass = textInputOldPass;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are dropped at inflation.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_change_password.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
