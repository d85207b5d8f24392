/*
 * Injects TransactionHistoryActivity's dependencies when its context becomes available, using the
 * TransactionHistoryComponent obtained from the component holder this object is cast to.
 */
package com.selrinex.mobile.mperks.ux.transactionHistory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.mperks.ux.MperksFeatureActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransactionHistoryActivity extends MperksFeatureActivity {
    private boolean injected = false;

    Hilt_TransactionHistoryActivity() {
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
        // Injection runs at most once per object: the first call sets the flag and later calls
        // skip the block. Since this overrides inject(), every caller on this object runs this
        // version.
        if (!injected) {
            injected = true;
            // The cast to GeneratedComponentManagerHolder throws ClassCastException if this object
            // does not implement it.
            TransactionHistoryComponent component = ((TransactionHistoryComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject((TransactionHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
