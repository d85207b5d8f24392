/*
 * Base for OrderSubstitutionsActivity that delivers its dependencies once, when the activity's
 * context first becomes available. It gets its component from the At.c_2 that At.f_2.a returns for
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
                ((OrderSubstitutionsActivityComponent) ((At.c_2) 
                    At.f_2.a(this)).generatedComponent());
            component.injectOrderSubstitutionsActivity(
                (OrderSubstitutionsActivity) At.f_2.a(this));
        }
    }
}
