/*
 * The base of ChangeFulfillmentPreviewActivity, with injection postponed until a context exists.
 * Its constructor adds an OnContextAvailableListener that calls inject(). That call gets the
 * component from this object viewed as a GeneratedComponentManagerHolder and hands it to
 * ChangeFulfillmentPreviewActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.cart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChangeFulfillmentPreviewActivity extends SelrinexBaseActivity {
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can subclass it.
     */
    HiltChangeFulfillmentPreviewActivity() {
        super();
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
        // Later calls find the flag set and skip the injection.
        if (!injected) {
            injected = true;
            ((ChangeFulfillmentPreviewActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangeFulfillmentPreviewActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
