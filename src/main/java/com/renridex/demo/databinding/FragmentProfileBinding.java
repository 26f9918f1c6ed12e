/*
 * Abstract holder for the inflated fragment_profile layout, exposing six of its views as public
 * final fields: five LinearLayouts and one plain View. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_profile.
 * FragmentProfileBindingImpl maps the views and calls the protected constructor. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;

/**
 * View holder for fragment_profile: the rows of the account menu.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutPushNotification;

  @NonNull
  public final LinearLayout layoutTermsCondition;

  /**
   * Typed as View rather than LinearLayout; FragmentProfileBindingImpl fills it from slot 4 of its
   * mapped array.
   */
  @NonNull
  public final View lineChangePass;

  /**
   * Stores each view once; _localFieldCount is the number of observed fields the subclass tracks,
   * and FragmentProfileBindingImpl passes 0.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutChangePassword, LinearLayout layoutPrivacyPolicy,
      LinearLayout layoutProfile, LinearLayout layoutPushNotification,
      LinearLayout layoutTermsCondition, View lineChangePass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChangePassword = layoutChangePassword;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutProfile = layoutProfile;
    this.layoutPushNotification = layoutPushNotification;
    this.layoutTermsCondition = layoutTermsCondition;
    this.lineChangePass = lineChangePass;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against and the view comes back unattached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_profile; the cast holds only
    // for that layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
