/*
 * Wires dependency injection for ChangeMperksCardActivity. The constructor registers a
 * context-available listener that calls inject. inject hands the activity to the component through
 * ChangeMPerksCardInjector.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

abstract class ChangeMPerksCardActivityBase extends SelrinexBaseActivity {

    private boolean injected = false;

    ChangeMPerksCardActivityBase() {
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
        // The flag is guarded so the fields are injected once per instance, however many times
        // inject is reached.
        if (!injected) {
            injected = true;
            ((ChangeMPerksCardInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectChangeMPerksCardActivity((ChangeMperksCardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
