/*
 * Holds the main activity's app bar, content frame and drawer layout as public final fields. A
 * subclass fills them by calling the protected constructor with the views it has inflated.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View navViewLayout
        , com.google.android.material.appbar.AppBarLayout appBar
        , FrameLayout contentFrame
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
    ) {
        // Passes the component, root and observed-field count to ViewDataBinding, then keeps three
        // of the passed views.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
    }
}
