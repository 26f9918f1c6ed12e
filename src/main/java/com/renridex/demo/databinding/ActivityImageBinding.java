/*
 * Exposes the image screen's header binding, image view and spinner as final fields, and provides
 * static inflate and bind factories for activity_image. Default-component overloads forward to the
 * deprecated component overloads. Those call ViewDataBinding.inflateInternal or bind with the
 * layout id.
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
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * View holder for activity_image: one image under the header.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SpinKitView progress;

  /**
   * Stores the given views; ActivityImageBindingImpl passes 1 as _localFieldCount, for the header.
   */
  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding header, ImageView image, SpinKitView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.image = image;
    this.progress = progress;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from R.layout.activity_image and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from activity_image.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
