/*
 * Gives typed access to the views of the category layout, with static factories that inflate
 * activity_category or attach to a view inflated from it. The fields are filled once by the
 * protected constructor, which ActivityCategoryBindingImpl calls with views located in the
 * inflated tree. The short inflate and bind forms add DataBindingUtil's default component and
 * forward to the deprecated forms, which pass R.layout.activity_category to the base class.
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

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * View holder for activity_category: the category grid and, below it, the chosen category's sub-categories.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {

  /**
   * This is the nested binding of the included header layout; this binding's subclass drives its
   * rebinding.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerSubCategory;

  @NonNull
  public final CTextView txtNoCategory;

  @NonNull
  public final CTextView txtNoSubCategory;

  @NonNull
  public final CTextView txtTitleSubCategory;

  /**
   * The parameters follow field-name order, and the subclass maps each one from its slot array,
   * for example recyclerSubCategory from slot 5 and txtTitleSubCategory from slot 4.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding header, SpinKitView progress, RecyclerView recyclerCategory,
      RecyclerView recyclerSubCategory, CTextView txtNoCategory, CTextView txtNoSubCategory,
      CTextView txtTitleSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progress = progress;
    this.recyclerCategory = recyclerCategory;
    this.recyclerSubCategory = recyclerSubCategory;
    this.txtNoCategory = txtNoCategory;
    this.txtNoSubCategory = txtNoSubCategory;
    this.txtTitleSubCategory = txtTitleSubCategory;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root for its layout
    // params.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the root element are not applied at inflation.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is activity_category, because the base lookup uses that id
    // before the cast.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
