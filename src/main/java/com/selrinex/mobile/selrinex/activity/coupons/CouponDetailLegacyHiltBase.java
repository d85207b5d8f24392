/*
 * Runs one-time dependency injection for the legacy coupon detail screen when its context becomes
 * available. A listener added in the constructor calls inject(). The injected flag is set before
 * injecting, so a repeat call returns without work. The injector comes from the activity's own
 * generated component, cast to CouponDetailActivityLegacyInjector. It receives this object cast to
 * CouponDetailActivityLegacy.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class CouponDetailLegacyHiltBase extends SelrinexBaseActivity {

    private boolean injected = false;

    CouponDetailLegacyHiltBase() {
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
        if (!injected) {
            injected = true;
            CouponDetailActivityLegacyInjector injector = ((CouponDetailActivityLegacyInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.injectActivity(
                    ((CouponDetailActivityLegacy) (UnsafeCasts.unsafeCast(this))));
        }
    }
}
