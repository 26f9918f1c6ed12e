/*
 * Builds the fragment_home3 binding from a view tree. mapBindings fills a six-slot array with the
 * FrameLayout root and five id'd views, and the private constructor casts each slot to its field
 * type. With no variables and no observed fields, the bind cycle only moves mDirtyFlags between
 * non-zero and zero.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.indicator.PageIndicatorView;
import com.renridex.demo.util.CTextView;
import com.renridex.demo.util.LoopingViewPager;

public class FragmentHome3BindingImpl extends FragmentHome3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are given in id order, 1 to 5, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.looping_view_pager, 1);
        sViewsWithIds.put(R.id.pageIndicatorView, 2);
        sViewsWithIds.put(R.id.recycler_category, 3);
        sViewsWithIds.put(R.id.txt_no_category, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    // runtime flag for binding expressions
    private long mDirtyFlags = -1L;

    public FragmentHome3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus five ids; an id with a slot outside this size would not fit
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHome3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: progress is the third argument but comes from
        // slot 5, while recyclerCategory comes from slot 3.
        super(bindingComponent, root, 0
            , (LoopingViewPager) bindings[1]
            , (PageIndicatorView) bindings[2]
            , (SpinKitView) bindings[5]
            , (RecyclerView) bindings[3]
            , (CTextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, so a concurrent hasPendingBindings
                // sees it before the rebind runs.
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

    /**
     * Returns true for any id without storing the value, since no variable exists to receive it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the count passed up is 0), so notifications never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
