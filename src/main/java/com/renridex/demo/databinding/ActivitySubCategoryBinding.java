/*
 * Gives typed access to the sub-category screen's views, with the included header held as a nested
 * binding. It also exposes a search field and its button, two RecyclerViews, an empty-state text,
 * a search-results container and a spinner. Callers obtain it through the static inflate or bind
 * methods, which let ViewDataBinding create the concrete subclass for
 * R.layout.activity_sub_category. That subclass passes each view to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.util.CEditText;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * View holder for activity_sub_category: search bar, product grid and the search results over it.
 */
public abstract class ActivitySubCategoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final CEditText editSearch;

  /**
   * Nested binding of the included header; its views are reached through it rather than as fields
   * here.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final LinearLayout layoutSearchData;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final CTextView txtNoProducts;

  /**
   * Arguments are in alphabetical field order. recycler and recyclerSearch share a type, so
   * swapping them would compile but bind the wrong list.
   */
  protected ActivitySubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, CEditText editSearch, HeaderLayoutBinding header,
      LinearLayout layoutSearchData, SpinKitView progress, RecyclerView recycler,
      RecyclerView recyclerSearch, CTextView txtNoProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.header = header;
    this.layoutSearchData = layoutSearchData;
    this.progress = progress;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.txtNoProducts = txtNoProducts;
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call and forwards the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sub_category and wraps it; when attachToRoot is false, root only provides
    // layout params.
    return ViewDataBinding.<ActivitySubCategoryBinding>inflateInternal(inflater, R.layout.activity_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is built detached.
    return ViewDataBinding.<ActivitySubCategoryBinding>inflateInternal(inflater, R.layout.activity_sub_category, null, false, component);
  }

  public static ActivitySubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_sub_category; the cast depends on the layout
    // id.
    return (ActivitySubCategoryBinding)bind(component, view, R.layout.activity_sub_category);
  }
}
