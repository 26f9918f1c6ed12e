/*
 * Concrete binding for item_address: the constructor maps the row's view tree once into a 7-slot
 * array and passes all seven views, root included, to ItemAddressBinding. Because the root is
 * exposed as layMain, no private root field exists. With no variables, the rebind cycle only sets
 * and clears one dirty flag.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;

public class ItemAddressBindingImpl extends ItemAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and the six ids take 1 to 6, hence 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_name, 1);
    sViewsWithIds.put(R.id.btn_delete, 2);
    sViewsWithIds.put(R.id.txt_mobile, 3);
    sViewsWithIds.put(R.id.txt_address, 4);
    sViewsWithIds.put(R.id.check_billing, 5);
    sViewsWithIds.put(R.id.check_delivery, 6);
  }
  private long mDirtyFlags = -1L;

  public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: btnDelete, the first parameter, is bindings[2] because R.id.btn_delete was put at
    // 2; layMain takes bindings[0], the root.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (com.renridex.demo.util.CTextView) bindings[4]
        , (com.renridex.demo.util.CTextView) bindings[3]
        , (com.renridex.demo.util.CTextView) bindings[1]
        );
    // Clears the root's plain tag after mapping, reaching the root through layMain, before
    // setRootTag records this binding on it.
    this.layMain.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to compute, so clearing the flags ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
