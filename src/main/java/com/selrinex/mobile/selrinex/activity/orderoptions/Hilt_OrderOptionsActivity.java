/*
 * Base for OrderOptionsActivity that injects its dependencies once, when the activity's context
 * first becomes available. It does not own a component; it takes one from the object dagger.hilt.internal.UnsafeCasts.unsafeCast
 * returns for this, which must implement dagger.hilt.internal.GeneratedComponentManagerHolder and yield a ConfirmationComponent.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_OrderOptionsActivity extends SelrinexActivity {
    private boolean injected = false;

    Hilt_OrderOptionsActivity() {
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
        // Without this flag, a second context-available callback would run the injection again.
        if (!injected) {
            injected = true;
            ConfirmationComponent component = 
                ((ConfirmationComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) 
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectOrderOptionsActivity(
                (OrderOptionsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
