/*
 * Exposes typed references to fragment_home3's id'd views: a looping pager, its page indicator, a
 * category list, a text and a spinner. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_home3, so the library returns the matching concrete binding. The
 * shorter overloads only fill in the default component.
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
import com.renridex.demo.indicator.PageIndicatorView;
import com.renridex.demo.util.CTextView;
import com.renridex.demo.util.LoopingViewPager;

/** Views of R.layout.fragment_home3: banner slider and a vertical category list. */
public abstract class FragmentHome3Binding extends ViewDataBinding {

    public final LoopingViewPager loopingViewPager;
    public final PageIndicatorView pageIndicatorView;
    public final SpinKitView progress;
    public final RecyclerView recyclerCategory;
    public final CTextView txtNoCategory;

    /**
     * Called once per binding by the subclass. The fields are final, so a different view tree
     * needs a new binding object rather than new assignments.
     */
    protected FragmentHome3Binding(Object _bindingComponent, View _root, int _localFieldCount, LoopingViewPager loopingViewPager, PageIndicatorView pageIndicatorView, SpinKitView progress, RecyclerView recyclerCategory, CTextView txtNoCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loopingViewPager = loopingViewPager;
        this.pageIndicatorView = pageIndicatorView;
        this.progress = progress;
        this.recyclerCategory = recyclerCategory;
        this.txtNoCategory = txtNoCategory;
    }

    @NonNull
    public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, for callers that set no custom binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot false, root only supplies the layout parameters, and the caller adds
        // the view later.
        return (FragmentHome3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home3, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // A null parent means the top view's layout_ attributes are not applied.
        return (FragmentHome3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home3, null, false, dataBindingComponent);
    }

    @NonNull
    public static FragmentHome3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHome3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The given view must be the root of an inflated fragment_home3 tree for this cast to get
        // a binding of this type.
        return (FragmentHome3Binding)bind(bindingComponent, view, R.layout.fragment_home3);
    }

}
