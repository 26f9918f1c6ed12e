/*
 * Binds a product card. The view tree is mapped into eleven slots, which go to ItemProduct2Binding
 * in that constructor's parameter order. After that the root is tagged and a first pass is
 * requested. There are no variables or observed fields, so the dirty flags go from -1 to 1 in
 * invalidateAll and back to 0 in executeBindings.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Slot 0 is the root RelativeLayout layMain; slots 1 to 10 as in ItemProductBindingImpl.
 */
public class ItemProduct2BindingImpl extends ItemProduct2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 10 in the order of these puts. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.spinner_attribute, 4);
        sViewsWithIds.put(R.id.txt_price_sign, 5);
        sViewsWithIds.put(R.id.txt_price, 6);
        sViewsWithIds.put(R.id.btn_minus, 7);
        sViewsWithIds.put(R.id.txt_qty, 8);
        sViewsWithIds.put(R.id.btn_plus, 9);
        sViewsWithIds.put(R.id.btn_add_to_cart, 10);
    }

    /**
     * Starts with every bit set so that hasPendingBindings is true before the first invalidateAll.
     * Afterwards it holds only 1 or 0.
     */
    private long mDirtyFlags = -1L;

    public ItemProduct2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: one root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProduct2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by cast. For example, the first argument is bindings[10],
        // btn_add_to_cart, and the second is bindings[7], btn_minus.
        super(bindingComponent, root, 0
            , (CTextView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (SpinKitView) bindings[2]
            , (Spinner) bindings[4]
            , (CTextView) bindings[3]
            , (CTextView) bindings[6]
            , (CTextView) bindings[5]
            , (CTextView) bindings[8]
            );
        // Removes the inflation tag from the root, layMain, before setRootTag stores this binding
        // there.
        this.layMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value reports a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags ends the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
