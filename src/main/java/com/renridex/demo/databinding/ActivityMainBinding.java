/*
 * Holds final references to the main screen's views, among them a DrawerLayout, a
 * BottomNavigationView, a FloatingActionButton, a FrameLayout, image and text views, two
 * RelativeLayouts, and the child binding of an included drawer layout. Static inflate and bind
 * methods create an instance for activity_main through ViewDataBinding.inflateInternal or bind.
 * They use DataBindingUtil's default component unless one is given. The constructor only stores
 * what it receives.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * A NavDrawerBinding for the included layout, not a View; the DrawerLayout widget is held in
     * drawerView.
     */
    @NonNull
    public final NavDrawerBinding drawerLayout;

    /**
     * The DrawerLayout; in ActivityMainBindingImpl it is the root view itself, slot 0.
     */
    @NonNull
    public final DrawerLayout drawerView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView headerButton;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final RelativeLayout layoutCart;

    @NonNull
    public final RelativeLayout layoutNotification;

    @NonNull
    public final CTextView txtCountCart;

    @NonNull
    public final CTextView txtHeaderTitle;

    /**
     * Stores each argument; ActivityMainBindingImpl passes 1 observed field, the drawer binding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigation, NavDrawerBinding drawerLayout, DrawerLayout drawerView, FloatingActionButton fab, FrameLayout frame, ImageView headerButton, ImageView headerImage, RelativeLayout layoutCart, RelativeLayout layoutNotification, CTextView txtCountCart, CTextView txtHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.drawerView = drawerView;
        this.fab = fab;
        this.frame = frame;
        this.headerButton = headerButton;
        this.headerImage = headerImage;
        this.layoutCart = layoutCart;
        this.layoutNotification = layoutNotification;
        this.txtCountCart = txtCountCart;
        this.txtHeaderTitle = txtHeaderTitle;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_main and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the tree is returned detached.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Uses the default component to build the binding for a view already inflated from
        // activity_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts to this type; the layout id determines which binding class is returned.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
