/*
 * Injects the phone change settings screen through Hilt on top of SettingsBaseActivity: the
 * listener registered in the constructor makes inject() run as soon as the activity has a context,
 * passing it as a SettingsPhoneChangeActivity to the PhoneChangeInjector component.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class PhoneChangeActivityBase extends SettingsBaseActivity {
    /**
     * Per-instance flag that limits injection to one run.
     */
    private boolean injected = false;

    PhoneChangeActivityBase() {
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
            ((PhoneChangeInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsPhoneChangeActivity(((SettingsPhoneChangeActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
