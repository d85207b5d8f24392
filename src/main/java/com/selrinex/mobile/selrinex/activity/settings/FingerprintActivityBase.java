/*
 * Wires dependency injection for SettingsFingerprintActivity. The constructor registers a listener
 * that calls inject once a Context exists. inject passes the activity to the component through
 * FingerprintInjector.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

public abstract class FingerprintActivityBase extends SelrinexBaseActivity {

    private boolean injected = false;

    FingerprintActivityBase() {
        super();
        _initHiltInternal();
    }

    // Injects the dependencies once a context is available
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The guard keeps the component call to a single run per instance.
            injected = true;
            ((FingerprintInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSettingsFingerprintActivity((SettingsFingerprintActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
