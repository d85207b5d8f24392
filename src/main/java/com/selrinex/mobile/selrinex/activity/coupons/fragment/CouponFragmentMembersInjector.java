/*
 * Sets each dependency of CouponListFragment by writing straight to its field, one static method
 * per dependency, so those fields must be visible from this package. Each method is a plain
 * assignment with no null check and no dependence on the others, so the methods can run in any
 * order once the fragment exists. Some method names differ from their field or type: injectManager
 * fills appManager, injectPersistence takes an AppPrefManager, and injectPreferences takes a
 * UserManager.
 */
package com.selrinex.mobile.selrinex.activity.coupons.fragment;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;

public final class CouponFragmentMembersInjector {
  public static void injectAnalytics(CouponListFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectManager(CouponListFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectPersistence(CouponListFragment instance, AppPrefManager persistence) {
    instance.persistence = persistence;
  }

  /**
   * The field is typed as the CartApiImpl class rather than an interface, so the argument must be
   * that class or a subclass.
   */
  public static void injectShoppingCart(CouponListFragment instance, CartApiImpl shoppingCart) {
    instance.shoppingCart = shoppingCart;
  }

  public static void injectCouponAdsCall(CouponListFragment instance, GetCouponAdsCall couponAdsCall) {
    instance.couponAdsCall = couponAdsCall;
  }

  public static void injectCouponManager(CouponListFragment instance, CouponChangeManager couponManager) {
    instance.couponManager = couponManager;
  }

  public static void injectCouponsDataSource(CouponListFragment instance, CouponsDataSource couponsDataSource) {
    instance.couponsDataSource = couponsDataSource;
  }

  public static void injectFeatureFlags(CouponListFragment instance, FeatureFlagRepository featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectEventBus(CouponListFragment instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectShoppingListRepository(CouponListFragment instance,
      ShoppingListRepository shoppingListRepository) {
    instance.shoppingListRepository = shoppingListRepository;
  }

  /**
   * StoreService2 is the same type CouponsPresenter reads the store count from when clipping and
   * unclipping.
   */
  public static void injectStore(CouponListFragment instance, StoreService2 store) {
    instance.store = store;
  }

  /**
   * Not to be confused with injectPersistence: this one stores the UserManager, while the
   * AppPrefManager goes into persistence.
   */
  public static void injectPreferences(CouponListFragment instance, UserManager preferences) {
    instance.preferences = preferences;
  }
}
