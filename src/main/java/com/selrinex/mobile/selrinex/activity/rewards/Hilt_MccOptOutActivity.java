/*
 * Base for MccOptOutActivity that injects dependencies once, on the first context-available
 * callback. Instead of owning a component, it takes one from the dagger.hilt.internal.GeneratedComponentManagerHolder that dagger.hilt.internal.UnsafeCasts.unsafeCast returns for
 * this, and the component must be an MccOptOutActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_MccOptOutActivity extends SelrinexActivity {
    private boolean injected = false;

    Hilt_MccOptOutActivity() {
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
        // After the first call sets this flag, every later call returns without touching the
        // component.
        if (!injected) {
            injected = true;
            MccOptOutActivityComponent component = 
                ((MccOptOutActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) 
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectMccOptOutActivity(
                (MccOptOutActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
