/*
 * Gives the billing details screen one-time member injection: the constructor adds a listener that
 * calls inject() once the context is ready, and inject() routes this object, cast to
 * BillingDetailsActivity, through the BillingDetailsInjector component.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.settings.SettingsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BillingDetailsActivityBase extends SettingsBaseActivity {
    private boolean injected = false;

    BillingDetailsActivityBase() {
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
            // Marked before the component call, so repeat calls to inject() do nothing.
            injected = true;
            ((BillingDetailsInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBillingDetails(((BillingDetailsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
