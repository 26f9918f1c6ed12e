/*
 * Gives typed references to the three id'd views of fragment_custome_order and the static ways to
 * build them. Every inflate and bind overload ends in ViewDataBinding, which is given
 * R.layout.fragment_custome_order and returns the concrete binding for it. The overloads without a
 * component argument only add DataBindingUtil's default component. The fields are set once in the
 * constructor and stay fixed, so callers read them freely after inflation.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Views of fragment_custome_order: the tap-to-pick area, the chosen photo (starts gone), the progress.
 */
public abstract class FragmentCustomeOrderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final ImageView selectedImage;

  /**
   * Only a subclass calls this, after it has mapped the inflated tree. The views arrive already
   * cast, in this parameter order, so the subclass must pass them in the same order as the fields.
   */
  protected FragmentCustomeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, SpinKitView progress, ImageView selectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.progress = progress;
    this.selectedImage = selectedImage;
  }

  @NonNull
  public static FragmentCustomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this is the overload to use when no custom binding
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; otherwise root only supplies the
    // layout parameters for its top view.
    return ViewDataBinding.<FragmentCustomeOrderBinding>inflateInternal(inflater, R.layout.fragment_custome_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout_ attributes are not applied, and the caller must
    // add the returned root itself.
    return ViewDataBinding.<FragmentCustomeOrderBinding>inflateInternal(inflater, R.layout.fragment_custome_order, null, false, component);
  }

  public static FragmentCustomeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_custome_order for this cast to
    // get a binding of this type.
    return (FragmentCustomeOrderBinding)bind(component, view, R.layout.fragment_custome_order);
  }
}
