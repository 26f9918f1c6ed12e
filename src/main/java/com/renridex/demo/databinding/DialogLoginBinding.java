/*
 * Exposes the dialog_login layout's title text and Cancel and Okay buttons, all CTextView, as
 * public final fields. The public inflate and bind methods supply DataBindingUtil's default
 * component and call the deprecated overloads. Those overloads give R.layout.dialog_login to
 * ViewDataBinding, which returns the concrete binding.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;

/**
 * Yes/no dialog: the login prompt by default; logout and delete set their own title.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {

    /**
     * Views are held only; click handling and the title text come from the caller.
     */
    @NonNull
    public final CTextView btnCancel;

    @NonNull
    public final CTextView btnOkay;

    @NonNull
    public final CTextView txtTitle;

    /**
     * Subclass-only; the three views are passed in already cast from the mapped view array.
     */
    protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CTextView btnCancel, CTextView btnOkay, CTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.txtTitle = txtTitle;
    }

    /**
     * When attachToRoot is false, a non-null root only provides layout parameters.
     */
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent; a dialog usually sets this root as its content view.
     */
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
    }

    /**
     * Wraps an existing view inflated from dialog_login rather than inflating a new one.
     */
    @NonNull
    public static DialogLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoginBinding) bind(component, view, R.layout.dialog_login);
    }
}
