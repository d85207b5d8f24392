/*
 * Injects the substitution activity as soon as its context becomes available, through a listener
 * that the constructor registers. Injection runs once. The activity must also implement
 * GeneratedComponentManagerHolder, and its component must be a SubstitutionActivityComponent, or
 * the casts throw ClassCastException.
 */
package com.selrinex.mobile.selrinex.activity.substitution;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SubstitutionActivityBase extends SelrinexBaseActivity {
    SubstitutionActivityBase() {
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

    // Note: we only inject once for each Activity
    private boolean injected = false;

    @Override protected void inject() {
        // Stops a second context-available callback, or a direct call to inject, from repeating
        // injection.
        if (!injected) {
            injected = true;
            ((SubstitutionActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
