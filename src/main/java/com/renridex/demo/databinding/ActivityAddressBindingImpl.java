/*
 * Concrete binding for activity_address. A single walk of the inflated tree fills 19 numbered
 * slots, which the constructor casts into the parent's typed fields. With no expressions of its
 * own, the binding only tracks whether the included header needs rebinding, and passes rebinds and
 * lifecycle changes on to it. Pending work sits in a bit field guarded by the instance lock.
 * invalidateAll and header changes set bits, and executeBindings clears them before running the
 * header.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.BR;
import com.renridex.demo.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots in all: 0 is the root RelativeLayout, 1 the header, and 2 to 18 the views with
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.renridex.demo.R.layout.header_layout});
        // For example, R.id.txt_grand_total maps to slot 16, so bindings[16] becomes
        // txtGrandTotal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_select_address, 2);
        sViewsWithIds.put(R.id.btn_new_address, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.txt_no_addresses, 5);
        sViewsWithIds.put(R.id.card_sub_total, 6);
        sViewsWithIds.put(R.id.layout_table, 7);
        sViewsWithIds.put(R.id.layout_delivery_charge, 8);
        sViewsWithIds.put(R.id.txt_title_delivery_charge, 9);
        sViewsWithIds.put(R.id.txt_delivery_charge, 10);
        sViewsWithIds.put(R.id.layout_total, 11);
        sViewsWithIds.put(R.id.txt_title_total, 12);
        sViewsWithIds.put(R.id.txt_total, 13);
        sViewsWithIds.put(R.id.layout_grand_total, 14);
        sViewsWithIds.put(R.id.txt_title_grand_total, 15);
        sViewsWithIds.put(R.id.txt_grand_total, 16);
        sViewsWithIds.put(R.id.btn_make_order, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of sequence,
        // starting with btnMakeOrder from slot 17. The 1 means one observed field.
        super(bindingComponent, root, 1
            , (com.renridex.demo.util.CTextView) bindings[17]
            , (com.renridex.demo.util.CTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.renridex.demo.databinding.HeaderLayoutBinding) bindings[1]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TableRow) bindings[11]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renridex.demo.util.CTextView) bindings[10]
            , (com.renridex.demo.util.CTextView) bindings[16]
            , (com.renridex.demo.util.CTextView) bindings[5]
            , (com.renridex.demo.util.CTextView) bindings[2]
            , (com.renridex.demo.util.CTextView) bindings[9]
            , (com.renridex.demo.util.CTextView) bindings[15]
            , (com.renridex.demo.util.CTextView) bindings[12]
            , (com.renridex.demo.util.CTextView) bindings[13]
            );
        // Registers the header as a child, so its bindings run inside this binding's pass.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass even though no value has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 only makes the flags non-zero, so pending work is reported until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work of its own also makes this binding report pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist on this binding, so any id is accepted without effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header; any other id returns false.
                return onChangeHeader((com.renridex.demo.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderLayoutBinding Header, int fieldId) {
        // Only BR._all marks the header dirty; narrower field changes are ignored.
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
            // Cleared before running, so a change during the pass leaves its bit set for a later
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
    flag mapping end*/
}
