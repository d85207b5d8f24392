/*
 * Base for OrderOptionsFulfillmentSlotsActivity that injects its dependencies a single time, when
 * the context is first available. The component comes from the dagger.hilt.internal.GeneratedComponentManagerHolder that dagger.hilt.internal.UnsafeCasts.unsafeCast returns for
 * this, and it must be an OrderOptionsFulfillmentSlotsActivityComponent or the cast fails.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_OrderOptionsFulfillmentSlotsActivity extends SelrinexActivity {
    private boolean injected = false;

    Hilt_OrderOptionsFulfillmentSlotsActivity() {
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
        // The flag is set before the component is looked up, so a failed cast still prevents any
        // retry on a later callback.
        if (!injected) {
            injected = true;
            OrderOptionsFulfillmentSlotsActivityComponent component = 
                ((OrderOptionsFulfillmentSlotsActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) 
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectOrderOptionsFulfillmentSlotsActivity(
                (OrderOptionsFulfillmentSlotsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
