/*
 * Base for EditPhoneNumberActivity that fills in its dependencies once, when the context becomes
 * available. It does not hold a component of its own; it asks the dagger.hilt.internal.GeneratedComponentManagerHolder that dagger.hilt.internal.UnsafeCasts.unsafeCast returns for
 * this and casts the result to EditPhoneNumberActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_EditPhoneNumberActivity extends SelrinexActivity {
    private boolean injected = false;

    Hilt_EditPhoneNumberActivity() {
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
        // Makes repeated context-available callbacks do nothing after the first one.
        if (!injected) {
            injected = true;
            EditPhoneNumberActivityComponent component = 
                ((EditPhoneNumberActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) 
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectEditPhoneNumberActivity(
                (EditPhoneNumberActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
