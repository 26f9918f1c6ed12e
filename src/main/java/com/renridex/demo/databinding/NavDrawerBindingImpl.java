/*
 * Fills NavDrawerBinding from an inflated nav_drawer tree. mapBindings walks the root and puts
 * each view whose id is in sViewsWithIds into a 17-slot array, with slot 0 for the root
 * LinearLayout, and the private constructor casts slots 1 to 16 into the parent's fields. The
 * layout has no variables or observed fields, so the dirty-flag cycle only records that a bind is
 * due. invalidateAll sets bit 0x1 and calls requestRebind, and executeBindings clears the flags
 * without touching any view.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;

public class NavDrawerBindingImpl extends NavDrawerBinding {

    /**
     * Null because nav_drawer embeds no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the slots run 1
        // to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_profile, 1);
        sViewsWithIds.put(R.id.user_image, 2);
        sViewsWithIds.put(R.id.txt_user_name, 3);
        sViewsWithIds.put(R.id.txt_user_mobile, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.drawer_home, 6);
        sViewsWithIds.put(R.id.drawer_home2, 7);
        sViewsWithIds.put(R.id.drawer_home3, 8);
        sViewsWithIds.put(R.id.drawer_addresses, 9);
        sViewsWithIds.put(R.id.drawer_price_list, 10);
        sViewsWithIds.put(R.id.drawer_catalog, 11);
        sViewsWithIds.put(R.id.drawer_contact_us, 12);
        sViewsWithIds.put(R.id.drawer_my_order, 13);
        sViewsWithIds.put(R.id.drawer_photo_order, 14);
        sViewsWithIds.put(R.id.line_logout, 15);
        sViewsWithIds.put(R.id.drawer_logout, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty before invalidateAll narrows it to the single bit
     * in use.
     */
    private long mDirtyFlags = -1L;

    public NavDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one slot for the root plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NavDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange returning false: nothing in this layout
        // is observed.
        super(bindingComponent, root, 0
            , (com.renridex.demo.util.CTextView) bindings[5]
            , (com.renridex.demo.util.CTextView) bindings[9]
            , (com.renridex.demo.util.CTextView) bindings[11]
            , (com.renridex.demo.util.CTextView) bindings[12]
            , (com.renridex.demo.util.CTextView) bindings[6]
            , (com.renridex.demo.util.CTextView) bindings[7]
            , (com.renridex.demo.util.CTextView) bindings[8]
            , (com.renridex.demo.util.CTextView) bindings[16]
            , (com.renridex.demo.util.CTextView) bindings[13]
            , (com.renridex.demo.util.CTextView) bindings[14]
            , (com.renridex.demo.util.CTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (com.renridex.demo.util.CTextView) bindings[4]
            , (com.renridex.demo.util.CTextView) bindings[3]
            , (com.renridex.demo.util.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the layout tag on the root, so that tag is cleared once the
        // root is captured.
        this.mboundView0.setTag(null);
        // Records this binding on root, which lets a later bind call on the same view return it.
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one dirty bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value, since the layout declares no
        // variables.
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
            // Clearing under the same lock as invalidateAll makes hasPendingBindings report false
            // afterwards. There are no view updates to run.
            mDirtyFlags = 0;
        }
    }
}
