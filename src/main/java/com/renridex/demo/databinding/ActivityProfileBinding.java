/*
 * Gives typed access to the activity_profile layout: a header RelativeLayout, back and add-image
 * images, cart and notification icons with their containers and count texts, a CircleImageView for
 * the profile picture inside its own container, a title, name, email, mobile and address fields
 * each wrapped in a TextInputLayout, an update button and two SpinKitView spinners. Here header is
 * a plain view rather than a nested binding, so nothing is delegated to a child binding. Instances
 * come from the inflate overloads or bind, which all pass R.layout.activity_profile to
 * ViewDataBinding. Overloads without a component argument use the DataBindingUtil default.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CEditText;
import com.renridex.demo.util.CTextView;
import com.renridex.demo.util.CircleImageView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityProfileBinding extends ViewDataBinding {

  /**
   * Every field below is final, assigned once in the constructor and exposed to callers as
   * non-null.
   */
  @NonNull
  public final ImageView btnAddImage;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CTextView btnUpdateProfile;

  @NonNull
  public final CEditText editAddress;

  @NonNull
  public final CEditText editEmail;

  @NonNull
  public final CEditText editMobile;

  @NonNull
  public final CEditText editName;

  /**
   * A plain RelativeLayout, not a HeaderLayoutBinding, so the views near it are reached through
   * the separate fields below.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icCart;

  @NonNull
  public final ImageView icNotification;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutNotification;

  /**
   * progress and progressLogo are distinct fields, each holding its own spinner view.
   */
  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final SpinKitView progressLogo;

  /**
   * Each TextInputLayout field pairs with the CEditText of the same suffix, for example
   * textInputEmail with editEmail.
   */
  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final CTextView txtCountCart;

  @NonNull
  public final CTextView txtCountNotification;

  @NonNull
  public final CTextView txtTitle;

  /**
   * 23 views follow the three base arguments in field-name order. Types repeat (four ImageView,
   * four CTextView, four CEditText, four RelativeLayout, four TextInputLayout, two SpinKitView),
   * so position alone decides which view lands in which field.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddImage, ImageView btnBack, CTextView btnUpdateProfile, CEditText editAddress,
      CEditText editEmail, CEditText editMobile, CEditText editName, RelativeLayout header,
      ImageView icCart, ImageView icNotification, CircleImageView imageProfile,
      RelativeLayout layoutCart, RelativeLayout layoutImage, RelativeLayout layoutNotification,
      SpinKitView progress, SpinKitView progressLogo, TextInputLayout textInputAddress,
      TextInputLayout textInputEmail, TextInputLayout textInputMobile,
      TextInputLayout textInputName, CTextView txtCountCart, CTextView txtCountNotification,
      CTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.btnBack = btnBack;
    this.btnUpdateProfile = btnUpdateProfile;
    this.editAddress = editAddress;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.header = header;
    this.icCart = icCart;
    this.icNotification = icNotification;
    this.imageProfile = imageProfile;
    this.layoutCart = layoutCart;
    this.layoutImage = layoutImage;
    this.layoutNotification = layoutNotification;
    this.progress = progress;
    this.progressLogo = progressLogo;
    this.textInputAddress = textInputAddress;
    this.textInputEmail = textInputEmail;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
    this.txtCountCart = txtCountCart;
    this.txtCountNotification = txtCountNotification;
    this.txtTitle = txtTitle;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is attached nowhere and gets no parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from activity_profile using the default component, instead of
   * inflating a new one.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning the binding class registered for
   * R.layout.activity_profile.
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
