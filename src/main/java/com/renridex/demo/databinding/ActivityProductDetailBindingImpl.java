/*
 * Concrete binding for the product detail screen, including the header binding. mapBindings fills
 * 21 slots: the root RelativeLayout at 0, the header binding at 1, and the nineteen id-mapped
 * views at 2 to 20. The constructor passes them up in the parent's field order. The header is
 * observed as local field 0, so its changes set bit 0x1, while invalidateAll sets 0x2 and
 * invalidates the header. With no variables or expressions, a binding pass only clears the flags
 * and runs the header's pending bindings.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renridex.demo.BR;
import com.renridex.demo.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 21 matches the slot count given to mapBindings; entry 0 says the root includes
    // header_layout, whose binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
      new String[] {"header_layout"},
      new int[] {1},
      new int[] {R.layout.header_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order; for example, R.id.txt_price goes to bindings[10], which the
    // constructor passes on as txtPrice.
    sViewsWithIds.put(R.id.viewpager_slider, 2);
    sViewsWithIds.put(R.id.pageIndicatorView, 3);
    sViewsWithIds.put(R.id.image_placeholder, 4);
    sViewsWithIds.put(R.id.txt_category, 5);
    sViewsWithIds.put(R.id.txt_name, 6);
    sViewsWithIds.put(R.id.layout_price, 7);
    sViewsWithIds.put(R.id.txt_title_price, 8);
    sViewsWithIds.put(R.id.txt_price_sign, 9);
    sViewsWithIds.put(R.id.txt_price, 10);
    sViewsWithIds.put(R.id.txt_attribute, 11);
    sViewsWithIds.put(R.id.spinner_attribute, 12);
    sViewsWithIds.put(R.id.layout_qty, 13);
    sViewsWithIds.put(R.id.btn_minus, 14);
    sViewsWithIds.put(R.id.txt_qty, 15);
    sViewsWithIds.put(R.id.btn_plus, 16);
    sViewsWithIds.put(R.id.btn_add_to_cart, 17);
    sViewsWithIds.put(R.id.txt_title_detail, 18);
    sViewsWithIds.put(R.id.txt_detail, 19);
    sViewsWithIds.put(R.id.progress, 20);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityProductDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts pick slots out of order to match the parent's parameters, for example btnAddToCart
    // from bindings[17] and viewpagerSlider from bindings[2]. A wrong index throws
    // ClassCastException only when the slot's type differs.
    super(bindingComponent, root, 1
        , (com.renridex.demo.util.CTextView) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (com.renridex.demo.databinding.HeaderLayoutBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (com.renridex.demo.indicator.PageIndicatorView) bindings[3]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[20]
        , (android.widget.Spinner) bindings[12]
        , (com.renridex.demo.util.CTextView) bindings[11]
        , (com.renridex.demo.util.CTextView) bindings[5]
        , (com.renridex.demo.util.CTextView) bindings[19]
        , (com.renridex.demo.util.CTextView) bindings[6]
        , (com.renridex.demo.util.CTextView) bindings[10]
        , (com.renridex.demo.util.CTextView) bindings[9]
        , (com.renridex.demo.util.CTextView) bindings[15]
        , (com.renridex.demo.util.CTextView) bindings[18]
        , (com.renridex.demo.util.CTextView) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    // Makes this binding the container of the header binding, which onFieldChange then sees as
    // field 0.
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so the view can be resolved back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; the header is invalidated too, so both trees rebind.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only when this binding's own flags are zero.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist; any id is reported as set without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included header observes with the same lifecycle owner.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.renridex.demo.databinding.HeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(HeaderLayoutBinding Header, int fieldId) {
    // For example, a whole-object change turns flags 0 into 0x1 and makes the binding pending; any
    // other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings in the same pass, after this binding's flags are cleared.
    executeBindingsOn(header);
  }
}
