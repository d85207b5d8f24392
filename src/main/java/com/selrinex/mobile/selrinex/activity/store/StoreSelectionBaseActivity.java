/*
 * Injects StoreSelectionActivity once it has a context. The constructor registers a
 * context-available listener, which AndroidX activities run early in onCreate, so the fields are
 * set before subclass code uses them. The injected flag makes any later inject() call a no-op.
 */
package com.selrinex.mobile.selrinex.activity.store;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class StoreSelectionBaseActivity extends BaseActivity {
    private boolean injected = false;
    StoreSelectionBaseActivity() {
        super();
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

    @Override protected void inject() {
        if (!injected) {
            injected = true;
            ((StoreSelectionActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectActivity(((StoreSelectionActivity) (UnsafeCasts
                    .unsafeCast(this))));
        }
    }
}
