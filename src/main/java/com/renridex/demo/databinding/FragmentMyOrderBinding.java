/*
 * Gives typed access to the four id'd views of fragment_my_order: a spinner, a list, the
 * SwipeRefreshLayout holding it, and a text. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_order, and bind goes through
 * ViewDataBinding.bind. The library returns the concrete subclass, which fills the fields once.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.util.CTextView;

/**
 * Views of fragment_my_order: the order list inside swipeRefresh, the empty text, the progress.
 */
public abstract class FragmentMyOrderBinding extends ViewDataBinding {

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CTextView txtNoData;

  /**
   * The subclass passes the views in this exact order. Each type here is different, so the order
   * is plain from the signature.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView progress, RecyclerView recycler, SwipeRefreshLayout swipeRefresh,
      CTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root at once; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the top view's layout_ attributes unapplied, and the caller adds it.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_order tree for the cast to hold.
    return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
  }
}
