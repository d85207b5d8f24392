/*
 * Wires dependency injection for AddMperksCardActivity. The constructor registers a listener that
 * calls inject once a Context becomes available. inject then hands the activity to the component
 * through AddMPerksCardInjector.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

abstract class AddMPerksCardActivityBase extends SelrinexBaseActivity {

    private boolean injected = false;

    AddMPerksCardActivityBase() {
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
        // The flag makes the body run once per instance, so later callbacks or direct calls never
        // assign the fields a second time.
        if (!injected) {
            injected = true;
            ((AddMPerksCardInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectAddMPerksCardActivity((AddMperksCardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
