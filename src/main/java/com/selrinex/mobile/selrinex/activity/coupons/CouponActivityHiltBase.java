/*
 * Injects dependencies into the coupon activity once its context becomes available. The
 * constructor registers a listener that calls inject(), and the injected flag makes every later
 * call do nothing. inject() takes the generated component from the activity itself, casts it to
 * CouponActivityInjector and passes this instance cast to CouponActivity, so the runtime object
 * must be a CouponActivity.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CouponActivityHiltBase extends SelrinexBaseActivity {

    private boolean injected = false;

    CouponActivityHiltBase() {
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
            CouponActivityInjector injector = ((CouponActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.injectActivity(
                    ((CouponActivity) (UnsafeCasts.unsafeCast(this))));
        }
    }
}
