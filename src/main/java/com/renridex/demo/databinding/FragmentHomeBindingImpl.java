/*
 * Builds the fragment_home binding. One mapBindings walk fills a fourteen-slot array with the
 * LinearLayout root and the thirteen id'd views. The private constructor casts each slot and
 * passes them in the base class's parameter order. The layout has no variables and no observed
 * fields, so after construction the only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.indicator.PageIndicatorView;
import com.renridex.demo.util.CEditText;
import com.renridex.demo.util.CTextView;
import com.renridex.demo.util.LoopingViewPager;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list, 1 to 13, with slot 0 left for the root.
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.looping_view_pager, 3);
        sViewsWithIds.put(R.id.image_placeholder, 4);
        sViewsWithIds.put(R.id.pageIndicatorView, 5);
        sViewsWithIds.put(R.id.txt_view_all, 6);
        sViewsWithIds.put(R.id.recycler_category, 7);
        sViewsWithIds.put(R.id.txt_no_category, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.txt_no_products, 10);
        sViewsWithIds.put(R.id.layout_search_data, 11);
        sViewsWithIds.put(R.id.recycler_search, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // runtime flag for binding expressions
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root at slot 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: btnSearch is the first argument but comes from
        // slot 2, and editSearch comes from slot 1, because edit_search is listed first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CEditText) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[11]
            , (LoopingViewPager) bindings[3]
            , (PageIndicatorView) bindings[5]
            , (SpinKitView) bindings[13]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[12]
            , (CTextView) bindings[8]
            , (CTextView) bindings[10]
            , (CTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock because invalidateAll may run on another
                // thread while hasPendingBindings reads it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that runs executeBindings, which here only resets the flag.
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
     * Accepts every id and stores nothing, so it reports success for any value passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
