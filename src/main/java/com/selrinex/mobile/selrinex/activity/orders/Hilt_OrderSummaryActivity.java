/*
 * Base for OrderSummaryActivity that injects dependencies on the first context-available callback.
 * The component belongs to the dagger.hilt.internal.GeneratedComponentManagerHolder that dagger.hilt.internal.UnsafeCasts.unsafeCast returns for this, and the cast to
 * OrderSummaryActivityComponent fails if it is any other kind.
 */
package com.selrinex.mobile.selrinex.activity.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_OrderSummaryActivity extends SelrinexActivity {
    private boolean injected = false;

    Hilt_OrderSummaryActivity() {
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
        // Only the first call injects; later calls find the flag already set and return.
        if (!injected) {
            injected = true;
            OrderSummaryActivityComponent component = 
                ((OrderSummaryActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) 
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectOrderSummaryActivity(
                (OrderSummaryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
