/*
 * Maps the main screen's view tree into ActivityMainBinding and keeps the included drawer binding
 * in step with it. The constructor fills eleven slots, registers the drawer binding as contained
 * local field 0, clears the root tag, attaches itself to the root and invalidates everything.
 * mDirtyFlags, under the object's lock, tracks pending work. invalidateAll sets 0x2, a drawer
 * change notification ORs in 0x1, and executeBindings clears both and then runs the drawer's
 * pending bindings. hasPendingBindings and setLifecycleOwner also defer to the drawer binding.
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

/**
 * Slot 0 is the DrawerLayout root (drawerView); the nav_drawer include fills slot 10.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include hangs under slot 0 and takes the last slot, after the nine id views numbered
        // 1 to 9.
        sIncludes.setIncludes(0,
            new String[] {"nav_drawer"},
            new int[] {10},
            new int[] {R.layout.nav_drawer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_button, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.txt_header_title, 3);
        sViewsWithIds.put(R.id.layout_notification, 4);
        sViewsWithIds.put(R.id.layout_cart, 5);
        sViewsWithIds.put(R.id.txt_count_cart, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.bottom_navigation, 8);
        sViewsWithIds.put(R.id.fab, 9);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: for example, bindings[8], bottom_navigation,
        // is the first argument and bindings[3], txt_header_title, is the last.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (com.renridex.demo.databinding.NavDrawerBinding) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.renridex.demo.util.CTextView) bindings[6]
            , (com.renridex.demo.util.CTextView) bindings[3]
            );
        setContainedBinding(this.drawerLayout);
        // There is no separate root field; the DrawerLayout is both the root and drawerView, so
        // its tag is cleared here.
        this.drawerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The drawer binding is invalidated too, so one scheduled rebind covers both.
        drawerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (drawerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true: no variable is declared, and the id is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        drawerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerLayout((com.renridex.demo.databinding.NavDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerLayout(NavDrawerBinding drawerLayoutBinding, int fieldId) {
        // Only BR._all from the drawer binding marks this binding dirty; other ids return false.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(drawerLayout);
    }
}
