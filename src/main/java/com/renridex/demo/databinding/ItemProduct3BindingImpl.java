/*
 * Binds the views of the item_product3 layout to typed fields, with no binding expressions to
 * evaluate. The static table gives each view id a slot in an array. The public constructor has
 * mapBindings fill a 12-slot array from the view tree, and the private constructor casts each slot
 * into the base class's fields. mDirtyFlags, guarded by the instance lock, is the only state that
 * changes after construction.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;

public class ItemProduct3BindingImpl extends ItemProduct3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids take slots 1 to 11, and the array size given to
        // mapBindings must therefore be 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.spinner_attribute, 4);
        sViewsWithIds.put(R.id.txt_price_sign, 5);
        sViewsWithIds.put(R.id.txt_price, 6);
        sViewsWithIds.put(R.id.layout_qty, 7);
        sViewsWithIds.put(R.id.btn_minus, 8);
        sViewsWithIds.put(R.id.txt_qty, 9);
        sViewsWithIds.put(R.id.btn_plus, 10);
        sViewsWithIds.put(R.id.btn_add_to_cart, 11);
    }

    // runtime flag for binding expressions
    private long mDirtyFlags = -1L;

    public ItemProduct3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProduct3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at its slot, so slot 9, filled from R.id.txt_qty,
        // must be a CTextView; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (CTextView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (SpinKitView) bindings[2]
            , (Spinner) bindings[4]
            , (CTextView) bindings[3]
            , (CTextView) bindings[6]
            , (CTextView) bindings[5]
            , (CTextView) bindings[9]
            );
        this.layMain.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass gets scheduled.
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
            // Any nonzero value, including the starting -1L, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With nothing bound, executing only clears the flag, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
