/*
 * Wires dependency injection for SettingsChangePinActivity through SettingsChangePinInjector,
 * using a context-available listener that calls inject. Because it extends SettingsBaseActivity,
 * the screen also gets the secure window and the auth redirects.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class ChangePinActivityBase extends SettingsBaseActivity {

    private boolean injected = false;

    ChangePinActivityBase() {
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
            // The flag is set first, so injection runs at most once per instance.
            injected = true;
            ((SettingsChangePinInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSettingsChangePinActivity((SettingsChangePinActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
