/*
 * Concrete binding for the profile screen, built from one flat 24-slot array that mapBindings
 * fills. Slot 0 is the root RelativeLayout and slots 1 to 23 are the views found through the id
 * table. The private constructor casts each slot and hands it to ActivityProfileBinding in that
 * class's parameter order. There is nothing to observe or bind, so the dirty flag only records
 * that an invalidation is pending, and executeBindings clears it.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;

/**
 * The header is a plain RelativeLayout with its own views, not an include: no contained binding,
 * local field count 0, and every field (header's views too) has its own slot.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

  /**
   * Null tells mapBindings there is no include to resolve, so no slot ends up holding a nested
   * binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots in layout order, 1 to 23. The count given to mapBindings is one more, 24,
    // to cover the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.layout_notification, 4);
    sViewsWithIds.put(R.id.ic_notification, 5);
    sViewsWithIds.put(R.id.txt_count_notification, 6);
    sViewsWithIds.put(R.id.layout_cart, 7);
    sViewsWithIds.put(R.id.ic_cart, 8);
    sViewsWithIds.put(R.id.txt_count_cart, 9);
    sViewsWithIds.put(R.id.layout_image, 10);
    sViewsWithIds.put(R.id.image_profile, 11);
    sViewsWithIds.put(R.id.progress_logo, 12);
    sViewsWithIds.put(R.id.btn_add_image, 13);
    sViewsWithIds.put(R.id.text_input_name, 14);
    sViewsWithIds.put(R.id.edit_name, 15);
    sViewsWithIds.put(R.id.text_input_email, 16);
    sViewsWithIds.put(R.id.edit_email, 17);
    sViewsWithIds.put(R.id.text_input_mobile, 18);
    sViewsWithIds.put(R.id.edit_mobile, 19);
    sViewsWithIds.put(R.id.text_input_address, 20);
    sViewsWithIds.put(R.id.edit_address, 21);
    sViewsWithIds.put(R.id.btn_update_profile, 22);
    sViewsWithIds.put(R.id.progress, 23);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityProfileBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow ActivityProfileBinding's parameter order, so the slots appear out of
    // sequence: the first argument is slot 13 (btn_add_image) and the second is slot 2 (btn_back).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (com.renridex.demo.util.CTextView) bindings[22]
        , (com.renridex.demo.util.CEditText) bindings[21]
        , (com.renridex.demo.util.CEditText) bindings[17]
        , (com.renridex.demo.util.CEditText) bindings[19]
        , (com.renridex.demo.util.CEditText) bindings[15]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (com.renridex.demo.util.CircleImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[23]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.renridex.demo.util.CTextView) bindings[9]
        , (com.renridex.demo.util.CTextView) bindings[6]
        , (com.renridex.demo.util.CTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the inflation tag on the root; setRootTag then stores this binding there, so a later
    // lookup on the view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x1 and schedules the first rebind, which writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because there is no nested binding or variable whose change
        // needs its own flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can arrive here; false tells the caller
    // that nothing was dirtied.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; no view values are set, so the rebind changes nothing visible.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
