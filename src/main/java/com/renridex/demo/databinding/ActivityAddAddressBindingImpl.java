/*
 * Concrete binding for activity_add_address. It walks an inflated view tree once, storing each
 * view in a numbered slot, and hands those slots to the parent constructor as typed fields. The
 * layout binds no expressions of its own. The only work left is tracking when the included header
 * needs a rebind, and forwarding rebinds and lifecycle changes to it. A long bit field, guarded by
 * the instance lock, records pending work. invalidateAll and header changes set bits, and
 * executeBindings clears them before running the header's bindings.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.BR;
import com.renridex.demo.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots in all: slot 0 is the root, slot 1 the included header, and slots 2 through 21
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.renridex.demo.R.layout.header_layout});
        // Maps each view id to its slot. For example, R.id.edit_name goes to slot 3, so
        // bindings[3] is later cast to CEditText and passed as editName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_name, 2);
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.text_input_mobile, 4);
        sViewsWithIds.put(R.id.edit_mobile, 5);
        sViewsWithIds.put(R.id.text_input_address, 6);
        sViewsWithIds.put(R.id.edit_address, 7);
        sViewsWithIds.put(R.id.txt_title_state, 8);
        sViewsWithIds.put(R.id.spinner_state, 9);
        sViewsWithIds.put(R.id.txt_title_city, 10);
        sViewsWithIds.put(R.id.spinner_city, 11);
        sViewsWithIds.put(R.id.text_input_city, 12);
        sViewsWithIds.put(R.id.edit_city, 13);
        sViewsWithIds.put(R.id.text_input_state, 14);
        sViewsWithIds.put(R.id.edit_state, 15);
        sViewsWithIds.put(R.id.text_input_country, 16);
        sViewsWithIds.put(R.id.edit_country, 17);
        sViewsWithIds.put(R.id.text_input_pincode, 18);
        sViewsWithIds.put(R.id.edit_pincode, 19);
        sViewsWithIds.put(R.id.btn_add_address, 20);
        sViewsWithIds.put(R.id.progress, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and returns an array of 22 entries, filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameters, not the slot order:
        // btnAddAddress comes first but lives in slot 20. The 1 registers one observed field, the
        // header.
        super(bindingComponent, root, 1
            , (com.renridex.demo.util.CTextView) bindings[20]
            , (com.renridex.demo.util.CEditText) bindings[7]
            , (com.renridex.demo.util.CEditText) bindings[13]
            , (com.renridex.demo.util.CEditText) bindings[17]
            , (com.renridex.demo.util.CEditText) bindings[5]
            , (com.renridex.demo.util.CEditText) bindings[3]
            , (com.renridex.demo.util.CEditText) bindings[19]
            , (com.renridex.demo.util.CEditText) bindings[15]
            , (com.renridex.demo.databinding.HeaderLayoutBinding) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[21]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.renridex.demo.util.CTextView) bindings[10]
            , (com.renridex.demo.util.CTextView) bindings[8]
            );
        // Makes the header a child binding, so its pending bindings run when this one executes.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first pass runs even though no value has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is not the header's bit. It only makes the flags non-zero, so
                // hasPendingBindings reports work until executeBindings runs.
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The class holds no variables, so every id is accepted and has no effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.renridex.demo.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderLayoutBinding Header, int fieldId) {
        // Only a whole-binding change on the header sets bit 0. Any other field id is ignored, and
        // false reports that no rebind is needed.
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
            // Flags are cleared before the header runs, so a change that arrives during the run
            // leaves its own bit set for a later pass.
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
