/*
 * Wires dependency injection for SectionWalkthroughActivity. The constructor registers a
 * context-available listener that calls inject. inject passes the activity to the component
 * through SectionWalkthroughInjector.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

abstract class SectionWalkthroughActivityBase extends SelrinexBaseActivity {

    private boolean injected = false;

    SectionWalkthroughActivityBase() {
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
        // The flag limits injection to one run per instance; repeat callbacks leave the fields as
        // they are.
        if (!injected) {
            injected = true;
            ((SectionWalkthroughInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSectionWalkthroughActivity((SectionWalkthroughActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
