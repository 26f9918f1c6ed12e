/*
 * Wires the contact form's view tree into the fields of ActivityContactUsBinding and keeps the
 * included header's binding in step. The constructor maps eleven slots, passes them to the parent,
 * registers the header and calls invalidateAll. Pending work lives in mDirtyFlags under the
 * object's lock. invalidateAll sets it, and a header change notification ORs in a bit.
 * executeBindings clears it and then runs the header's own bindings, while hasPendingBindings and
 * setLifecycleOwner consult or forward to the header.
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

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root, 1 the header binding, and 2 to 10 the form's inputs and submit
    // button.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
      new String[] {"header_layout"},
      new int[] {1},
      new int[] {R.layout.header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_input_name, 2);
    sViewsWithIds.put(R.id.edit_name, 3);
    sViewsWithIds.put(R.id.text_input_email, 4);
    sViewsWithIds.put(R.id.edit_email, 5);
    sViewsWithIds.put(R.id.text_input_mobile, 6);
    sViewsWithIds.put(R.id.edit_mobile, 7);
    sViewsWithIds.put(R.id.text_input_message, 8);
    sViewsWithIds.put(R.id.edit_message, 9);
    sViewsWithIds.put(R.id.btn_submit, 10);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent's parameter list: for example, bindings[10], btn_submit, becomes
    // btnSubmit and bindings[5], edit_email, becomes editEmail.
    super(bindingComponent, root, 1
        , (com.renridex.demo.util.CTextView) bindings[10]
        , (com.renridex.demo.util.CEditText) bindings[5]
        , (com.renridex.demo.util.CEditText) bindings[9]
        , (com.renridex.demo.util.CEditText) bindings[7]
        , (com.renridex.demo.util.CEditText) bindings[3]
        , (com.renridex.demo.databinding.HeaderLayoutBinding) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind is 0x2 and header notifications add 0x1, so any nonzero value means work is
      // pending.
      mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    // Called after the header is invalidated, so one scheduled pass covers both bindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The screen counts as pending when the header has work, even if its own flags are clear.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((HeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(HeaderLayoutBinding Header, int fieldId) {
    // Only a whole-object change (BR._all) of the header marks this binding dirty; any other field
    // id returns false and nothing is scheduled.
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
    executeBindingsOn(header);
  }
}
