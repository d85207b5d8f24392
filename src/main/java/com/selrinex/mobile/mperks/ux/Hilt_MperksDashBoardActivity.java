/*
 * Injects MperksDashBoardActivity's dependencies once its context is available, using a
 * MperksDashBoardComponent taken from the activity's component holder.
 */
package com.selrinex.mobile.mperks.ux;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MperksDashBoardActivity extends MperksFeatureActivity {
    private boolean injected = false;

    Hilt_MperksDashBoardActivity() {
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
        // The flag turns repeat calls into no-ops. Because inject() is overridden, a call from any
        // listener on this object runs this version rather than a superclass one.
        if (!injected) {
            injected = true;
            MperksDashBoardComponent component = ((MperksDashBoardComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject((MperksDashBoardActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
