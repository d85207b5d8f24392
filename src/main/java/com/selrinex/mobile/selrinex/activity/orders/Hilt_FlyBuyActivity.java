/*
 * Base for FlyBuyActivity that injects dependencies the first time a context is available. The
 * component is fetched from the dagger.hilt.internal.GeneratedComponentManagerHolder returned by dagger.hilt.internal.UnsafeCasts.unsafeCast for this activity, and it must be a
 * FlyBuyActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_FlyBuyActivity extends SelrinexActivity {
    private boolean injected = false;

    Hilt_FlyBuyActivity() {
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
        // The guard makes inject() idempotent, so the listener and any direct override call cannot
        // inject twice.
        if (!injected) {
            injected = true;
            FlyBuyActivityComponent component = 
                ((FlyBuyActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) 
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectFlyBuyActivity(
                (FlyBuyActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
