/*
 * Gives typed access to the activity_product_detail layout: an included header binding, a
 * ViewPager slider with a page indicator and placeholder image, category and name texts, a price
 * block, an attribute Spinner, minus and plus images around a quantity text, an add-to-cart
 * button, detail texts and a progress spinner. The twenty fields are final and set once by the
 * protected constructor from views a subclass has already located. Instances come from the inflate
 * overloads or from bind, which all hand R.layout.activity_product_detail to ViewDataBinding.
 * Overloads without a component argument use the default from DataBindingUtil.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renridex.demo.R;
import com.renridex.demo.indicator.PageIndicatorView;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {

  /**
   * Every field below is assigned exactly once in the constructor and is exposed to callers as
   * non-null.
   */
  @NonNull
  public final CTextView btnAddToCart;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the header's own views
   * are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutQty;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final Spinner spinnerAttribute;

  @NonNull
  public final CTextView txtAttribute;

  @NonNull
  public final CTextView txtCategory;

  @NonNull
  public final CTextView txtDetail;

  @NonNull
  public final CTextView txtName;

  @NonNull
  public final CTextView txtPrice;

  @NonNull
  public final CTextView txtPriceSign;

  @NonNull
  public final CTextView txtQty;

  @NonNull
  public final CTextView txtTitleDetail;

  @NonNull
  public final CTextView txtTitlePrice;

  /**
   * The image slider; pageIndicatorView and imagePlaceholder are separate fields, not children
   * reachable through this reference.
   */
  @NonNull
  public final ViewPager viewpagerSlider;

  /**
   * Parameters come in field-name order, not layout order. Ten of them are CTextView and three are
   * ImageView, so a swapped pair of the same type would still compile but assign the wrong views.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTextView btnAddToCart, ImageView btnMinus, ImageView btnPlus,
      HeaderLayoutBinding header, ImageView imagePlaceholder, RelativeLayout layoutPrice,
      LinearLayout layoutQty, PageIndicatorView pageIndicatorView, SpinKitView progress,
      Spinner spinnerAttribute, CTextView txtAttribute, CTextView txtCategory, CTextView txtDetail,
      CTextView txtName, CTextView txtPrice, CTextView txtPriceSign, CTextView txtQty,
      CTextView txtTitleDetail, CTextView txtTitlePrice, ViewPager viewpagerSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.header = header;
    this.imagePlaceholder = imagePlaceholder;
    this.layoutPrice = layoutPrice;
    this.layoutQty = layoutQty;
    this.pageIndicatorView = pageIndicatorView;
    this.progress = progress;
    this.spinnerAttribute = spinnerAttribute;
    this.txtAttribute = txtAttribute;
    this.txtCategory = txtCategory;
    this.txtDetail = txtDetail;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtPriceSign = txtPriceSign;
    this.txtQty = txtQty;
    this.txtTitleDetail = txtTitleDetail;
    this.txtTitlePrice = txtTitlePrice;
    this.viewpagerSlider = viewpagerSlider;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree stays detached.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_product_detail instead of inflating a new one; the
   * layout id is passed with it.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
