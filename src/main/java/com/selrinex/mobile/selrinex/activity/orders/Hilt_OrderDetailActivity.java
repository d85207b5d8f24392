/*
 * Base for OrderDetailActivity that runs injection once, on the first context-available callback.
 * Its component is not owned here; it is read from the dagger.hilt.internal.GeneratedComponentManagerHolder that dagger.hilt.internal.UnsafeCasts.unsafeCast returns for this and
 * must be an OrderDetailActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_OrderDetailActivity extends SelrinexActivity {
    private boolean injected = false;

    Hilt_OrderDetailActivity() {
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
        // Set before injecting, so any later call, even one following a failed attempt, returns
        // without doing anything.
        if (!injected) {
            injected = true;
            OrderDetailActivityComponent component = 
                ((OrderDetailActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) 
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectOrderDetailActivity(
                (OrderDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
