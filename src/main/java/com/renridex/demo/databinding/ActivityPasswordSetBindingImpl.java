/*
 * Concrete binding for the password-set screen: it maps the inflated tree into an array of eight
 * slots, passes slots 1 to 7 to the parent's fields and keeps slot 0, the root RelativeLayout, for
 * itself. The layout has no variables, expressions or observed fields. As a result, invalidateAll,
 * hasPendingBindings and executeBindings only move mDirtyFlags between nonzero and zero.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;

public class ActivityPasswordSetBindingImpl extends ActivityPasswordSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are indexes into the bindings array; for example, the view with
   * R.id.progress ends up at bindings[7].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.text_input_password, 2);
    sViewsWithIds.put(R.id.edit_password, 3);
    sViewsWithIds.put(R.id.text_input_password_confirm, 4);
    sViewsWithIds.put(R.id.edit_password_confirm, 5);
    sViewsWithIds.put(R.id.btn_set_password, 6);
    sViewsWithIds.put(R.id.progress, 7);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityPasswordSetBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root at index 0 plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPasswordSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (com.renridex.demo.util.CTextView) bindings[6]
        , (com.renridex.demo.util.CEditText) bindings[3]
        , (com.renridex.demo.util.CEditText) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so that view can later be resolved back to this
    // binding.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first pass follows construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag set here; any nonzero value makes hasPendingBindings return
        // true.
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
      // No variables exist, so the id and value are ignored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no change can be reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since there are no values to write into the views.
      mDirtyFlags = 0;
    }
  }
}
