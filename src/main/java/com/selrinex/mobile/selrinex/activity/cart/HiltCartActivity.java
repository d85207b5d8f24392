/*
 * The base of CartActivity, which delays field injection until the activity's context is
 * available. The constructor registers a context listener, and that listener calls inject(), which
 * casts this to GeneratedComponentManagerHolder and passes it to CartActivityComponent.
 */
package com.selrinex.mobile.selrinex.activity.cart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCartActivity extends SelrinexBaseActivity {
    private boolean injected = false;

    HiltCartActivity() {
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
        // The flag lets inject() run its body at most once, whether the call comes from the
        // listener or from elsewhere.
        if (!injected) {
            injected = true;
            ((CartActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCartActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
