/*
 * Base for OrderSubstitutionsActivity that delivers its dependencies once, when the activity's
 * context first becomes available. It gets its component from the dagger.hilt.internal.GeneratedComponentManagerHolder that dagger.hilt.internal.UnsafeCasts.unsafeCast returns for
 * this, and that component must be an OrderSubstitutionsActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_OrderSubstitutionsActivity extends SelrinexActivity {
    private boolean injected = false;

    Hilt_OrderSubstitutionsActivity() {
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
        // The guard ensures the fields are injected only once, however many times the callback or
        // inject() runs.
        if (!injected) {
            injected = true;
            OrderSubstitutionsActivityComponent component = 
                ((OrderSubstitutionsActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) 
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectOrderSubstitutionsActivity(
                (OrderSubstitutionsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
