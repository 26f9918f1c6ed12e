/*
 * Concrete sign-up binding. mapBindings walks the inflated tree and fills a 12-slot array, with
 * the root at 0 and the eleven id views at 1 to 11. The private constructor casts those slots and
 * hands them to ActivitySignUpBinding. There is no include and no observed field, so the only
 * state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow layout order; the 11 ids plus the root give the 12 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_input_name, 1);
    sViewsWithIds.put(R.id.edit_name, 2);
    sViewsWithIds.put(R.id.text_input_email, 3);
    sViewsWithIds.put(R.id.edit_email, 4);
    sViewsWithIds.put(R.id.text_input_mobile, 5);
    sViewsWithIds.put(R.id.edit_mobile, 6);
    sViewsWithIds.put(R.id.text_input_address, 7);
    sViewsWithIds.put(R.id.edit_address, 8);
    sViewsWithIds.put(R.id.btn_sign_up, 9);
    sViewsWithIds.put(R.id.btn_login, 10);
    sViewsWithIds.put(R.id.progress, 11);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivitySignUpBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Uses 0 local fields. Arguments follow the parent's alphabetical parameters, so btnLogin
    // comes from slot 10 and btnSignUp from 9, ahead of the edits at 8, 4, 6 and 2.
    super(bindingComponent, root, 0
        , (com.renridex.demo.util.CTextView) bindings[10]
        , (com.renridex.demo.util.CTextView) bindings[9]
        , (com.renridex.demo.util.CEditText) bindings[8]
        , (com.renridex.demo.util.CEditText) bindings[4]
        , (com.renridex.demo.util.CEditText) bindings[6]
        , (com.renridex.demo.util.CEditText) bindings[2]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the root's inflation tag before setRootTag records this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit and schedules a rebind; there is no header to forward to.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported as dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is written.
      mDirtyFlags = 0;
    }
  }
}
