/*
 * Locates the message text and Okay button in an inflated activity_verify_in_process tree and
 * hands them to the abstract binding. With no variables, includes or observed fields, the only
 * state is one dirty flag, locked on this. invalidateAll sets it to 0x1 and executeBindings clears
 * it.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;

public class ActivityVerifyInProcessBindingImpl extends ActivityVerifyInProcessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so txt_message takes slot 1 and btn_okay slot 2, three slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_message, 1);
    sViewsWithIds.put(R.id.btn_okay, 2);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Every bit set, so the binding counts as pending until the constructor's invalidateAll makes it
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityVerifyInProcessBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityVerifyInProcessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments are in superclass order: bindings[2] is the Okay button, then bindings[1] is
    // the message.
    super(bindingComponent, root, 0
        , (com.renridex.demo.util.CTextView) bindings[2]
        , (com.renridex.demo.util.CTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the tag that mapBindings used to recognise the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root for DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true whatever the id, without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, as no view has an expression.
      mDirtyFlags = 0;
    }
  }
}
