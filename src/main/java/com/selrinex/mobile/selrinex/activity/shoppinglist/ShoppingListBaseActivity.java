/*
 * Hilt injection base for the shopping list activities. The constructor registers a
 * context-available listener that calls inject(), and inject() passes this activity to its
 * ShoppingListActivityComponent once, guarded by the injected flag.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class ShoppingListBaseActivity extends SelrinexBaseActivity {

    /**
     * Private, so subclasses that override inject() keep their own flag.
     */
    private boolean injected = false;

    ShoppingListBaseActivity() {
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

    /**
     * Subclasses such as ShoppingListFavoritesBaseActivity override this method, and the listener
     * registered here then reaches their version instead.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShoppingListActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectShoppingListActivity((ShoppingListActivityBase) UnsafeCasts.unsafeCast(this));
        }
    }
}
