/*
 * Hilt injection base for ShoppingListFavoritesActivity. It sits under ShoppingListActivityBase,
 * so it keeps the store finder helpers. Its inject() override passes this activity to
 * ShoppingListFavoritesComponent once.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection class Base for ShoppingListFavorites Activity
 */
public abstract class ShoppingListFavoritesBaseActivity extends ShoppingListActivityBase {

    /**
     * Separate from the parent's private flag, which this class cannot read.
     */
    private boolean injected = false;

    /**
     * The parent constructor has already registered its own listener. Both listeners call this
     * override, and the flag turns the second call into a no-op.
     */
    ShoppingListFavoritesBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShoppingListFavoritesComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectFavoritesActivity((ShoppingListFavoritesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
