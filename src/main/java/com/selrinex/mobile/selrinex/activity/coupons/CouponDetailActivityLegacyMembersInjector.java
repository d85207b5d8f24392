/*
 * Static setters that write each injected dependency straight into CouponDetailActivityLegacy's
 * package-private fields, one assignment per dependency with no checks. These are the four
 * services the activity passes into its CouponPresenter in onCreate, so they must run before that
 * point; any setter left uncalled leaves its field null when the presenter is built.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;


public final class CouponDetailActivityLegacyMembersInjector {
    public static void setCouponManager(CouponDetailActivityLegacy instance, CouponChangeManager couponManager) {
        instance.couponManager = couponManager;
    }

    public static void setCouponsDataSource(CouponDetailActivityLegacy instance, CouponsDataSource couponsDataSource) {
        instance.couponsDataSource = couponsDataSource;
    }

    public static void setShoppingListRepository(CouponDetailActivityLegacy instance,
            ShoppingListRepository shoppingListRepository) {
        instance.shoppingListRepository = shoppingListRepository;
    }

    public static void setStore(CouponDetailActivityLegacy instance, StoreService2 store) {
        instance.store = store;
    }
}
