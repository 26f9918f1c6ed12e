/*
 * Gives typed access to the activity_thank_you layout, whose only bound part is the included
 * header's binding. The static inflate and bind factories pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads give R.layout.activity_thank_you to
 * ViewDataBinding, which creates or finds the concrete binding for that layout.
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

/**
 * Views of activity_thank_you: only the header; the message is layout text.
 */
public abstract class ActivityThankYouBinding extends ViewDataBinding {

  /**
   * Binding of the included header_layout; its views are reached through this object.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  /**
   * Called only by subclasses, with the header binding already created during view mapping.
   */
  protected ActivityThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; with true the new tree
   * is added to root.
   */
  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_thank_you; no new tree is built.
   */
  public static ActivityThankYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThankYouBinding)bind(component, view, R.layout.activity_thank_you);
  }
}
