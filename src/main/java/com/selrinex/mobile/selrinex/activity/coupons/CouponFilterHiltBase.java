/*
 * Performs dependency injection for the coupon filter activity, triggered by a context-available
 * listener registered during construction. The injected flag guards inject(), so members are set
 * at most once per instance. The activity's generated component is cast to
 * CouponFilterActivityInjector, which then injects this object viewed as a CouponFilterActivity.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class CouponFilterHiltBase extends SelrinexBaseActivity {

    private boolean injected = false;

    CouponFilterHiltBase() {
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
            CouponFilterActivityInjector injector = ((CouponFilterActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.injectActivity(
                    ((CouponFilterActivity) (UnsafeCasts.unsafeCast(this))));
        }
    }
}
