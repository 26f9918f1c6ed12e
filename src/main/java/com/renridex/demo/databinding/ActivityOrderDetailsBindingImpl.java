/*
 * Concrete binding for the order-details screen. The static tables tell mapBindings where each
 * view belongs in a 14-slot array: slot 0 is the root RelativeLayout, slot 1 the included header,
 * and slots 2 to 13 the views found by id. The private constructor casts those slots and passes
 * them to the parent. Nothing here sets view values, so the dirty flags only track full
 * invalidation and header changes, and every rebind step forwards to the header.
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

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Must agree with the count given to mapBindings below: 14 = the root + the header + 12 id
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
      new String[] {"header_layout"},
      new int[] {1},
      new int[] {R.layout.header_layout});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of views in the layout, and the constructor reads each field
    // from its slot, for example txtDate from 2 and progress from 13.
    sViewsWithIds.put(R.id.txt_date, 2);
    sViewsWithIds.put(R.id.txt_order_id, 3);
    sViewsWithIds.put(R.id.txt_status, 4);
    sViewsWithIds.put(R.id.recycler, 5);
    sViewsWithIds.put(R.id.txt_total, 6);
    sViewsWithIds.put(R.id.layout_delivery_charge, 7);
    sViewsWithIds.put(R.id.txt_delivery_charge, 8);
    sViewsWithIds.put(R.id.txt_grand_total, 9);
    sViewsWithIds.put(R.id.btn_view_bill, 10);
    sViewsWithIds.put(R.id.btn_view_lr, 11);
    sViewsWithIds.put(R.id.btn_cancel_order, 12);
    sViewsWithIds.put(R.id.progress, 13);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves id 0 for the header. Slots are passed in parameter order,
    // not slot order: btnCancelOrder comes from 12, btnViewBill from 10 and btnViewLr from 11.
    super(bindingComponent, root, 1
        , (com.renridex.demo.util.CTextView) bindings[12]
        , (com.renridex.demo.util.CTextView) bindings[10]
        , (com.renridex.demo.util.CTextView) bindings[11]
        , (com.renridex.demo.databinding.HeaderLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.renridex.demo.util.CTextView) bindings[2]
        , (com.renridex.demo.util.CTextView) bindings[8]
        , (com.renridex.demo.util.CTextView) bindings[9]
        , (com.renridex.demo.util.CTextView) bindings[3]
        , (com.renridex.demo.util.CTextView) bindings[4]
        , (com.renridex.demo.util.CTextView) bindings[6]
        );
    // Makes this binding the header's container, so the header is rebound from executeBindings
    // here.
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag stores this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means rebind everything; the header is then invalidated too, and a single rebind is
      // scheduled for both.
      mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock because executeBindings clears the flags concurrently; the header is
      // asked afterwards, outside the lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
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
    // Passes the same owner to the header, so both bindings follow one lifecycle.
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
    // Only a whole-object change (BR._all) of the header sets 0x1; any other field id is ignored
    // and returns false.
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
      // The flags are cleared before the header runs, so a header change reported during its
      // rebind sets 0x1 again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
  }
}
