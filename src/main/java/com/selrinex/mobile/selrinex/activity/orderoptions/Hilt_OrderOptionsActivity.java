/*
 * Base for OrderOptionsActivity that injects its dependencies once, when the activity's context
 * first becomes available. It does not own a component; it takes one from the object At.f_2.a
 * returns for this, which must implement At.c_2 and yield a ConfirmationComponent.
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
                ((ConfirmationComponent) ((At.c_2) 
                    At.f_2.a(this)).generatedComponent());
            component.injectOrderOptionsActivity(
                (OrderOptionsActivity) At.f_2.a(this));
        }
    }
}
