/*
 * Base for AvailableMccDetailsActivity that injects its dependencies a single time, as soon as the
 * context becomes available. The component is taken from the dagger.hilt.internal.GeneratedComponentManagerHolder that dagger.hilt.internal.UnsafeCasts.unsafeCast returns for
 * this, and it must be an AvailableMccDetailsActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_AvailableMccDetailsActivity extends SelrinexActivity {
    private boolean injected = false;

    Hilt_AvailableMccDetailsActivity() {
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
        // Prevents a double injection if the context-available callback is delivered more than
        // once.
        if (!injected) {
            injected = true;
            AvailableMccDetailsActivityComponent component = 
                ((AvailableMccDetailsActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) 
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectAvailableMccDetailsActivity(
                (AvailableMccDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
