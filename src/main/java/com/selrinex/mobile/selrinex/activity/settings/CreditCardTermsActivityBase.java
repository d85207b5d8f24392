/*
 * Wires dependency injection for CreditCardTermsAndConditionsActivity. The constructor registers a
 * listener that calls inject when a Context is available. inject passes the activity to the
 * component through CreditCardTermsInjector.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

public abstract class CreditCardTermsActivityBase extends SelrinexBaseActivity {

    private boolean injected = false;

    CreditCardTermsActivityBase() {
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
            // The flag is set before the component call, so it stays true even if that call
            // throws; injection is never retried.
            injected = true;
            ((CreditCardTermsInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectCreditCardTermsActivity((CreditCardTermsAndConditionsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
