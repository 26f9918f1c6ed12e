/*
 * Binds the item_search layout's views to ItemSearchBinding without evaluating expressions.
 * mapBindings fills a 5-slot array from the id table. The private constructor passes slots 1 to 4
 * to the base class and keeps the LinearLayout root in mboundView0. invalidateAll,
 * hasPendingBindings and executeBindings set, read and clear mDirtyFlags under the instance lock.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lay_main is an inner RelativeLayout at slot 1; slot 0 is left for the root.
        sViewsWithIds.put(R.id.lay_main, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.txt_name, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // runtime flag for binding expressions
    private long mDirtyFlags = -1L;

    public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 2 (image) is passed before slot 1
        // (layMain).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (SpinKitView) bindings[3]
            , (CTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Returns true for any id, even though no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing only resets the flag, since no view takes a value from a variable.
            mDirtyFlags = 0;
        }
    }
}
