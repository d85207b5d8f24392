/*
 * Injects AutoClaimDetailsActivity's dependencies when its context becomes available, reaching the
 * AutoClaimDetailsComponent through the component holder this object is cast to.
 */
package com.selrinex.mobile.mperks.ux.claim.autoClaim;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.mperks.ux.MperksFeatureActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AutoClaimDetailsActivity extends MperksFeatureActivity {
    private boolean injected = false;

    Hilt_AutoClaimDetailsActivity() {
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
        // Only the first call injects; later calls, such as a second context-available
        // notification, do nothing. Because this overrides inject(), every caller on this object
        // reaches this version.
        if (!injected) {
            injected = true;
            // If this object is not a GeneratedComponentManagerHolder, the cast throws
            // ClassCastException.
            AutoClaimDetailsComponent component = ((AutoClaimDetailsComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject((AutoClaimDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
