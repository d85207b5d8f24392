/*
 * Wires dependency injection for SettingsGeneralActivity through SettingsGeneralInjector,
 * triggered by a context-available listener. Because it extends SettingsBaseActivity, the screen
 * is also secure and redirects when the user is unauthenticated.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class GeneralSettingsActivityBase extends SettingsBaseActivity {

    private boolean injected = false;

    GeneralSettingsActivityBase() {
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
            // The flag is set before injecting, so a second call does nothing.
            injected = true;
            ((SettingsGeneralInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSettingsGeneralActivity((SettingsGeneralActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
