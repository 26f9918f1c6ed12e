/*
 * Gives typed access to the dialog_add_unit layout: a close icon, a name field inside its
 * TextInputLayout, an add-unit button and a spinner. The public inflate and bind methods fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.dialog_add_unit to ViewDataBinding for the concrete binding. Unlike the other bind
 * factories here, both bind methods are marked @NonNull.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CEditText;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAddUnitBinding extends ViewDataBinding {

    /**
     * Button views held for the caller to wire; this class attaches no listeners.
     */
    @NonNull
    public final CTextView btnAddUnit;

    @NonNull
    public final ImageView btnClose;

    /**
     * Holds the entered name; reading and checking it is left to the caller.
     */
    @NonNull
    public final CEditText editName;

    @NonNull
    public final SpinKitView progress;

    /**
     * Container of editName, where a hint or error for the field can be shown.
     */
    @NonNull
    public final TextInputLayout textInputName;

    /**
     * Only subclasses call this, passing views already found in the inflated dialog tree.
     */
    protected DialogAddUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CTextView btnAddUnit, ImageView btnClose, CEditText editName, SpinKitView progress, TextInputLayout textInputName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddUnit = btnAddUnit;
        this.btnClose = btnClose;
        this.editName = editName;
        this.progress = progress;
        this.textInputName = textInputName;
    }

    /**
     * attachToRoot false with a non-null root only uses the root's layout parameters.
     */
    @NonNull
    public static DialogAddUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddUnitBinding>inflateInternal(inflater, R.layout.dialog_add_unit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, which suits a dialog that sets its own content view.
     */
    @NonNull
    public static DialogAddUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAddUnitBinding>inflateInternal(inflater, R.layout.dialog_add_unit, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_add_unit.
     */
    @NonNull
    public static DialogAddUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddUnitBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddUnitBinding) bind(component, view, R.layout.dialog_add_unit);
    }
}
