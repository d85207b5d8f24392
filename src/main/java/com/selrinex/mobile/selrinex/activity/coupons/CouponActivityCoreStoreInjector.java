/*
 * Sets a CouponActivity's coreStore field by direct assignment, the static injection step for its
 * StoreService2 dependency.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

import com.selrinex.mobile.core.models.store.StoreService2;


public final class CouponActivityCoreStoreInjector {
    public static void injectCoreStore(CouponActivity instance, StoreService2 coreStore) {
        instance.coreStore = coreStore;
    }
}
