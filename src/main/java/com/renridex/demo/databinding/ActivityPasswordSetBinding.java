/*
 * Gives typed access to the views of the activity_password_set layout: a logo, two
 * TextInputLayouts wrapping the password and confirmation fields, a set-password button and a
 * progress spinner. Callers get an instance from the inflate overloads, which inflate the layout,
 * or from bind, which wraps a view tree already inflated from it. Every path hands
 * R.layout.activity_password_set to ViewDataBinding, which returns the binding with these fields
 * filled. The overloads without a component argument use the default component from
 * DataBindingUtil.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CEditText;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPasswordSetBinding extends ViewDataBinding {

  /**
   * Each field is final and assigned once in the constructor, so a reference never changes for the
   * life of the binding; the annotation promises callers a non-null view.
   */
  @NonNull
  public final CTextView btnSetPassword;

  @NonNull
  public final CEditText editPassword;

  @NonNull
  public final CEditText editPasswordConfirm;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPasswordConfirm;

  /**
   * Protected so only a subclass can build it; the subclass passes the views it has already
   * located, plus the number of observed local fields the base class tracks.
   */
  protected ActivityPasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnSetPassword, CEditText editPassword, CEditText editPasswordConfirm,
      ImageView logo, SpinKitView progress, TextInputLayout textInputPassword,
      TextInputLayout textInputPasswordConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetPassword = btnSetPassword;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.logo = logo;
    this.progress = progress;
    this.textInputPassword = textInputPassword;
    this.textInputPasswordConfirm = textInputPasswordConfirm;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the new tree to root, false uses root
   * only for layout parameters.
   */
  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordSetBinding>inflateInternal(inflater, R.layout.activity_password_set, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree is attached nowhere and gets
   * no parent layout parameters.
   */
  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordSetBinding>inflateInternal(inflater, R.layout.activity_password_set, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating; the view is expected to be the root of an
   * activity_password_set layout, since the layout id is passed along with it.
   */
  public static ActivityPasswordSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordSetBinding)bind(component, view, R.layout.activity_password_set);
  }
}
