/*
 * Abstract data binding base for the app_bar_home layout that keeps final references to the
 * toolbar, header, cart and account views, plus one bindable NavBarItem. A concrete subclass
 * supplies the views through the protected constructor and implements setNavBarItem. Callers get
 * an instance from the static inflate methods. Both of them end in ViewDataBinding.inflateInternal
 * with the app_bar_home resource, so the subclass actually returned is whichever one the data
 * binding runtime registers for that layout.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NavBarItem;

public abstract class AppBarHomeBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ImageButton searchButton;
    @NonNull
    public final ImageView cartIcon;
    @NonNull
    public final TextView cartCountText;
    @NonNull
    public final ConstraintLayout cartLayout;
    @NonNull
    public final ImageView accountIcon;
    @NonNull
    public final ImageButton accountButton;
    @Bindable
    protected NavBarItem navBarItem;

    /**
     * Arguments are matched by position, and several share a type (titleText, subtitleText and
     * badgeText are all TextViews). A subclass that passes them in a different order still
     * compiles but wires the wrong views. badgeLayout and badgeIcon have no field, so they are
     * reachable only through the root view.
     */
    protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Toolbar toolbar, ImageButton menuButton, TextView titleText,
                                ConstraintLayout headerLayout, TextView subtitleText, ImageView logoImage,
                                TextView badgeText, ConstraintLayout badgeLayout, ImageView badgeIcon,
                                ImageButton searchButton, ImageView cartIcon, TextView cartCountText,
                                ConstraintLayout cartLayout, ImageView accountIcon, ImageButton accountButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.badgeText = badgeText;
        this.searchButton = searchButton;
        this.cartIcon = cartIcon;
        this.cartCountText = cartCountText;
        this.cartLayout = cartLayout;
        this.accountIcon = accountIcon;
        this.accountButton = accountButton;
    }

    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup component, boolean dify) {
        // DataBindingUtil's default component is whatever was last given to setDefaultComponent,
        // and it is null if nothing was set.
        return inflate(inflater, component, dify, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup component, boolean dify,
                                            @Nullable Object bindingComponent) {
        // dify plays the role of LayoutInflater's attachToRoot: when it is true the inflated root
        // is added to component; when it is false, component only supplies layout params.
        return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, component, dify, bindingComponent);
    }

    /**
     * Implemented by the concrete subclass; a null item is allowed by the annotation.
     */
    public abstract void setNavBarItem(@Nullable NavBarItem navBarItem);
}
