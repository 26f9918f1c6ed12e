/*
 * Binds the item_product layout's views to the fields of ItemProductBinding; no expressions are
 * bound. The id table assigns slots 1 to 10, and mapBindings fills an 11-slot array whose slot 0
 * is the root. The private constructor casts each slot into the matching base field, with the root
 * RelativeLayout becoming layMain. A dirty flag under the instance lock tracks whether a rebind is
 * pending.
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

public class ItemProductBindingImpl extends ItemProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take consecutive slots from 1; the highest, 10, sets the array size of 11 used
        // below.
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

    // runtime flag for binding expressions
    private long mDirtyFlags = -1L;

    public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 7 (btn_minus) is the
        // second argument, and slot 0 (the root) is the fifth, as layMain.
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
        // Clears the root's layout tag once mapBindings has read it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, matching the local field count of 0 given to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
