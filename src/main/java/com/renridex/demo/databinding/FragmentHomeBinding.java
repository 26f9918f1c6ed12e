/*
 * Holds final references to the thirteen id'd views of fragment_home, set once by the subclass
 * constructor. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.fragment_home, which returns the concrete binding for that layout. The overloads
 * without a component argument use DataBindingUtil's default one. Callers read the fields after
 * inflation to wire the three lists and to show or hide views.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.indicator.PageIndicatorView;
import com.renridex.demo.util.CEditText;
import com.renridex.demo.util.CTextView;
import com.renridex.demo.util.LoopingViewPager;

/**
 * Views of R.layout.fragment_home: search bar, banner slider, category strip, products by
 * sub-category, search results over them.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final ImageView btnSearch;
    public final CEditText editSearch;
    public final ImageView imagePlaceholder;
    public final LinearLayout layoutSearchData;
    public final LoopingViewPager loopingViewPager;
    public final PageIndicatorView pageIndicatorView;
    public final SpinKitView progress;
    public final RecyclerView recycler;
    public final RecyclerView recyclerCategory;
    public final RecyclerView recyclerSearch;
    public final CTextView txtNoCategory;
    public final CTextView txtNoProducts;
    public final CTextView txtViewAll;

    /**
     * Three RecyclerViews, three CTextViews and two ImageViews share types, so a mismatch in
     * argument order with the subclass compiles but binds the wrong view. Keep this parameter list
     * and the subclass call in the same order.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnSearch, CEditText editSearch, ImageView imagePlaceholder, LinearLayout layoutSearchData, LoopingViewPager loopingViewPager, PageIndicatorView pageIndicatorView, SpinKitView progress, RecyclerView recycler, RecyclerView recyclerCategory, RecyclerView recyclerSearch, CTextView txtNoCategory, CTextView txtNoProducts, CTextView txtViewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.editSearch = editSearch;
        this.imagePlaceholder = imagePlaceholder;
        this.layoutSearchData = layoutSearchData;
        this.loopingViewPager = loopingViewPager;
        this.pageIndicatorView = pageIndicatorView;
        this.progress = progress;
        this.recycler = recycler;
        this.recyclerCategory = recyclerCategory;
        this.recyclerSearch = recyclerSearch;
        this.txtNoCategory = txtNoCategory;
        this.txtNoProducts = txtNoProducts;
        this.txtViewAll = txtViewAll;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, the overload to use when no custom component is
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // If attachToRoot is true, the tree is added to root; if false, root only provides layout
        // parameters for the top view.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent, so the top view's layout_ attributes are ignored until the
        // caller adds it.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, dataBindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only the root of an inflated fragment_home tree gives back this binding type.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }

}
