/*
 * Binds the item_product4 layout's views to the fields of ItemProduct4Binding without evaluating
 * any expressions. mapBindings walks the inflated tree into a 12-slot array using the id table.
 * The private constructor hands slots 1 to 11 to the base class and keeps slot 0, the root
 * CardView, in mboundView0. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;

public class ItemProduct4BindingImpl extends ItemProduct4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here lay_main is an inner view at slot 1, not the root, so the root needs a field of its
        // own.
        sViewsWithIds.put(R.id.lay_main, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.txt_name, 4);
        sViewsWithIds.put(R.id.spinner_attribute, 5);
        sViewsWithIds.put(R.id.txt_price_sign, 6);
        sViewsWithIds.put(R.id.txt_price, 7);
        sViewsWithIds.put(R.id.btn_minus, 8);
        sViewsWithIds.put(R.id.txt_qty, 9);
        sViewsWithIds.put(R.id.btn_plus, 10);
        sViewsWithIds.put(R.id.btn_add_to_cart, 11);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    // runtime flag for binding expressions
    private long mDirtyFlags = -1L;

    public ItemProduct4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers the root at slot 0 plus the 11 ids above; an id absent from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProduct4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CTextView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (SpinKitView) bindings[3]
            , (Spinner) bindings[5]
            , (CTextView) bindings[4]
            , (CTextView) bindings[7]
            , (CTextView) bindings[6]
            , (CTextView) bindings[9]
            );
        // The cast requires the top view of item_product4, held in slot 0, to be a CardView.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind of the same view can return it instead
        // of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, after the flag is already set, so executeBindings
        // is scheduled with the dirty state visible.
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
        // Every variable id is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
