/*
 * Abstract binding base for the activity_shopping_list_favorite_list layout that exposes a
 * ShoppingListFavoritesView, a list Spinner and a progress view. The static inflate methods create
 * the concrete binding with no parent and no attachment.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.shoppinglist.view.ShoppingListFavoritesView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ShoppingListFavoritesBinding2 extends ViewDataBinding {
    @NonNull
    public final ShoppingListFavoritesView favoritesView;
    @NonNull
    public final Spinner listSpinner;
    @NonNull
    public final ProgressView progressView;

    /**
     * toolbar is accepted but not stored, so it is reachable only through the root view.
     */
    protected ShoppingListFavoritesBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                            MaterialToolbar toolbar, ShoppingListFavoritesView favoritesView,
                                            Spinner listSpinner, ProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoritesView = favoritesView;
        this.listSpinner = listSpinner;
        this.progressView = progressView;
    }

    @NonNull
    public static ShoppingListFavoritesBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoppingListFavoritesBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent with attach set to false returns the root detached, and its layout_ params
        // are not applied until the caller places it.
        return ViewDataBinding.<ShoppingListFavoritesBinding2>inflateInternal(inflater, R.layout.activity_shopping_list_favorite_list, null, false, component);
    }
}
