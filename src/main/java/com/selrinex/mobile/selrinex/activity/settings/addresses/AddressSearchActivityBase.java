/*
 * Sets up injection for the address search screen; the listener registered in the constructor runs
 * inject() once a context exists, and inject() passes this object, cast to AddressSearchActivity,
 * to the AddressSearchInjector component for member injection.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.settings.SettingsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AddressSearchActivityBase extends SettingsBaseActivity {
    private boolean injected = false;

    AddressSearchActivityBase() {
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
        // The injected flag keeps member injection to a single run per activity instance.
        if (!injected) {
            injected = true;
            ((AddressSearchInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressSearch(((AddressSearchActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
