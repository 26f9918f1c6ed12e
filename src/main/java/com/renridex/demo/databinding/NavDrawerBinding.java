/*
 * Exposes the views of the nav_drawer layout as non-null typed fields: the user profile views, a
 * login button, the drawer entries and a logout line. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one, and these
 * reach ViewDataBinding with R.layout.nav_drawer. NavDrawerBindingImpl extends this class and
 * supplies the constructor arguments by casting the entries of its bindings array. This class
 * itself only stores what it receives.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CTextView;
import com.renridex.demo.util.CircleImageView;

/**
 * The side drawer of activity_main, bound as its drawerLayout include.
 */
public abstract class NavDrawerBinding extends ViewDataBinding {

    @NonNull
    public final CTextView btnLogin;

    @NonNull
    public final CTextView drawerAddresses;

    @NonNull
    public final CTextView drawerCatalog;

    @NonNull
    public final CTextView drawerContactUs;

    @NonNull
    public final CTextView drawerHome;

    @NonNull
    public final CTextView drawerHome2;

    @NonNull
    public final CTextView drawerHome3;

    @NonNull
    public final CTextView drawerLogout;

    @NonNull
    public final CTextView drawerMyOrder;

    @NonNull
    public final CTextView drawerPhotoOrder;

    @NonNull
    public final CTextView drawerPriceList;

    @NonNull
    public final LinearLayout layoutProfile;

    /**
     * Typed as a plain View rather than a text view, so only general View operations such as
     * visibility apply to it.
     */
    @NonNull
    public final View lineLogout;

    @NonNull
    public final CTextView txtUserMobile;

    @NonNull
    public final CTextView txtUserName;

    @NonNull
    public final CircleImageView userImage;

    /**
     * Parameters follow alphabetical field order, not layout order. NavDrawerBindingImpl passes
     * bindings[5] first because btnLogin sorts first, so adding or removing a view means changing
     * both the parameter list and that call together.
     */
    protected NavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CTextView btnLogin, CTextView drawerAddresses, CTextView drawerCatalog, CTextView drawerContactUs, CTextView drawerHome, CTextView drawerHome2, CTextView drawerHome3, CTextView drawerLogout, CTextView drawerMyOrder, CTextView drawerPhotoOrder, CTextView drawerPriceList, LinearLayout layoutProfile, View lineLogout, CTextView txtUserMobile, CTextView txtUserName, CircleImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.drawerAddresses = drawerAddresses;
        this.drawerCatalog = drawerCatalog;
        this.drawerContactUs = drawerContactUs;
        this.drawerHome = drawerHome;
        this.drawerHome2 = drawerHome2;
        this.drawerHome3 = drawerHome3;
        this.drawerLogout = drawerLogout;
        this.drawerMyOrder = drawerMyOrder;
        this.drawerPhotoOrder = drawerPhotoOrder;
        this.drawerPriceList = drawerPriceList;
        this.layoutProfile = layoutProfile;
        this.lineLogout = lineLogout;
        this.txtUserMobile = txtUserMobile;
        this.txtUserName = txtUserName;
        this.userImage = userImage;
    }

    @NonNull
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument on inflateInternal stands in for the explicit cast that the bind
        // overload needs.
        return ViewDataBinding.<NavDrawerBinding>inflateInternal(inflater, R.layout.nav_drawer, root, attachToRoot, component);
    }

    @NonNull
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root null and attachToRoot false leave the inflated drawer detached from any parent.
        return ViewDataBinding.<NavDrawerBinding>inflateInternal(inflater, R.layout.nav_drawer, null, false, component);
    }

    @NonNull
    public static NavDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind(Object, View, int) returns the base type, so the result is cast,
        // and view should be the root of an inflated nav_drawer layout.
        return (NavDrawerBinding) bind(component, view, R.layout.nav_drawer);
    }
}
