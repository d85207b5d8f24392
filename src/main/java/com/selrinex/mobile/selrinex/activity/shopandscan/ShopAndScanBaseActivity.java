/*
 * Hilt injection base for ShopAndScanActivity. The constructor registers a context-available
 * listener that calls inject(), and inject() passes this activity to its ShopAndScanComponent only
 * once.
 */
package com.selrinex.mobile.selrinex.activity.shopandscan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection class Base for ShopAndScan Activity
 */
public abstract class ShopAndScanBaseActivity extends SelrinexBaseActivity {

    /**
     * Keeps a later inject() call from injecting a second time.
     */
    private boolean injected = false;

    ShopAndScanBaseActivity() {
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
            // Set before injecting, so a call made during injection does nothing. The casts throw
            // ClassCastException unless the component is a ShopAndScanComponent and this object is
            // a ShopAndScanActivity.
            injected = true;
            ((ShopAndScanComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectShopAndScanActivity((ShopAndScanActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
