/*
 * Injects RewardsDetailsActivity's dependencies when its context becomes available, using the
 * RewardsDetailsComponent obtained from the component holder this object is cast to.
 */
package com.selrinex.mobile.mperks.ux.rewardDetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.mperks.ux.MperksFeatureActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RewardsDetailsActivity extends MperksFeatureActivity {
    private boolean injected = false;

    Hilt_RewardsDetailsActivity() {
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
        // The flag is set before injecting, so any later call returns at once. Because inject() is
        // overridden here, a listener registered by a superclass also reaches this version.
        if (!injected) {
            injected = true;
            // The cast to GeneratedComponentManagerHolder throws ClassCastException if this object
            // does not implement it.
            RewardsDetailsComponent component = ((RewardsDetailsComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject((RewardsDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
