/*
 * Exposes one cell of a photo grid: the root card, an image and a loading spinner. The inflate
 * overloads inflate item_photo_order through inflateInternal, and the bind overloads wrap a view
 * already inflated from that layout. The forms without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 * ItemPhotoOrderBindingImpl fills all three fields from its slot array.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Views of item_photo_order, one cell of the photo-order grid; the root card is slot 0.
 */
public abstract class ItemPhotoOrderBinding extends ViewDataBinding {

  /**
   * The binding's root view as well. ItemPhotoOrderBindingImpl passes slot 0 here instead of
   * keeping its own copy.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SpinKitView progress;

  /**
   * The parameters are in slot order: card 0, image 1, progress 2.
   */
  protected ItemPhotoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView image, SpinKitView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.progress = progress;
  }

  @NonNull
  public static ItemPhotoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the cell is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemPhotoOrderBinding>inflateInternal(inflater, R.layout.item_photo_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the cell unattached, and its root layout_ attributes
    // are not resolved.
    return ViewDataBinding.<ItemPhotoOrderBinding>inflateInternal(inflater, R.layout.item_photo_order, null, false, component);
  }

  public static ItemPhotoOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.item_photo_order, so the view is expected to be a root inflated from that
    // layout.
    return (ItemPhotoOrderBinding)bind(component, view, R.layout.item_photo_order);
  }
}
