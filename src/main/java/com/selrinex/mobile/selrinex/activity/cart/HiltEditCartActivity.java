/*
 * The base of EditCartActivity, which injects its fields once the context becomes available
 * instead of at construction. A listener registered in the constructor triggers inject(), and
 * inject() passes this to EditCartActivityComponent through the component obtained from
 * GeneratedComponentManagerHolder.
 */
package com.selrinex.mobile.selrinex.activity.cart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltEditCartActivity extends SelrinexBaseActivity {
    private boolean injected = false;

    HiltEditCartActivity() {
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

    @Override
    protected void inject() {
        // The guard makes the injection happen once per instance, even if inject() is called
        // again.
        if (!injected) {
            injected = true;
            ((EditCartActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditCartActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
