/*
 * Binds a photo grid cell whose root card holds an image and a loading spinner. The constructor
 * maps the tree into three slots and passes them up as card, image and progress. It then clears
 * the card's tag, records this binding on the root and requests a first pass. Without variables or
 * observed fields, that pass only resets the dirty flags.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;

public class ItemPhotoOrderBindingImpl extends ItemPhotoOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2. The root card takes slot 0 without an id entry.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.progress, 2);
  }
  private long mDirtyFlags = -1L;

  public ItemPhotoOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root card, image and progress.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPhotoOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the argument order and the slot order agree, 0, 1, 2.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
        );
    // The root is reached through the public card field, because this class keeps no private copy
    // of it.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 marks the binding dirty until the scheduled executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero, including the starting -1, means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Every id gets true and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work in the pass is clearing the flags.
      mDirtyFlags = 0;
    }
  }
}
