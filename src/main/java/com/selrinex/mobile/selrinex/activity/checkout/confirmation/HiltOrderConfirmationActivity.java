/*
 * The base of OrderConfirmationActivity, which defers injection until its context is ready. A
 * listener added in the constructor calls inject(), and inject() resolves the component through
 * GeneratedComponentManagerHolder and passes this to OrderConfirmationActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.checkout.confirmation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltOrderConfirmationActivity extends SelrinexBaseActivity {
    private boolean injected = false;

    /**
     * The constructor is package-private, so subclasses must live in this package.
     */
    HiltOrderConfirmationActivity() {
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
        if (!injected) {
            injected = true;
            ((OrderConfirmationActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderConfirmationActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
