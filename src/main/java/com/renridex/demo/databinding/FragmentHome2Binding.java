/*
 * Holds typed references to the five id'd views of fragment_home2: two lists, two texts and a
 * spinner. The only way to build one is through the static factories, which pass
 * R.layout.fragment_home2 to ViewDataBinding. The library then inflates or attaches the tree and
 * picks the concrete subclass. Callers fill the lists and toggle the texts through these final
 * fields.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.util.CTextView;

/** Views of R.layout.fragment_home2: category strip and the chosen category's products. */
public abstract class FragmentHome2Binding extends ViewDataBinding {

    public final SpinKitView progress;
    public final RecyclerView recycler;
    public final RecyclerView recyclerCategory;
    public final CTextView txtNoCategory;
    public final CTextView txtNoProducts;

    /**
     * The two RecyclerViews and the two CTextViews share a type, so a subclass that swaps their
     * arguments still compiles but wires the wrong views. Keep this order in step with the
     * subclass call.
     */
    protected FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount, SpinKitView progress, RecyclerView recycler, RecyclerView recyclerCategory, CTextView txtNoCategory, CTextView txtNoProducts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recycler = recycler;
        this.recyclerCategory = recyclerCategory;
        this.txtNoCategory = txtNoCategory;
        this.txtNoProducts = txtNoProducts;
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, the usual entry when no custom
        // component is in use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root only lends
        // layout parameters.
        return (FragmentHome2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home2, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With no parent, the top view's layout_ attributes are dropped, and the caller attaches
        // the returned root.
        return (FragmentHome2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home2, null, false, dataBindingComponent);
    }

    @NonNull
    public static FragmentHome2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHome2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only a view that is the root of an inflated fragment_home2 tree yields this binding.
        return (FragmentHome2Binding)bind(bindingComponent, view, R.layout.fragment_home2);
    }

}
