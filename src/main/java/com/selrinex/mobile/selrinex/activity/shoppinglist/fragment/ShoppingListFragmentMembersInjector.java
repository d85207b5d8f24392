/*
 * Static setters that each write one dependency straight into a ShoppingListFragment field, so
 * those fields must be reachable from this package. No setter checks for null: a null argument is
 * stored as is, and calling a setter again overwrites the earlier value. The setter names do not
 * always match the field or the type they set, so check the assignment to see which field a call
 * changes.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist.fragment;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.ShoppingListManager;
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.products.ProductRepository;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;


public final class ShoppingListFragmentMembersInjector {

    public static void injectAnalytics(ShoppingListFragment instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectAppManager(ShoppingListFragment instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectAppPrefManager(ShoppingListFragment instance, AppPrefManager appPrefManager) {
        instance.appPrefManager = appPrefManager;
    }

    public static void injectRxEventBus(ShoppingListFragment instance, RxEventBus rxEventBus) {
        instance.rxEventBus = rxEventBus;
    }

    /**
     * Sets shoppingListManager; this is separate from shoppingListRepository, which
     * injectRepository sets.
     */
    public static void injectShoppingListManager(ShoppingListFragment instance, ShoppingListManager shoppingListManager) {
        instance.shoppingListManager = shoppingListManager;
    }

    /**
     * Sets coupons with a CouponsDataSource.
     */
    public static void injectCoupons(ShoppingListFragment instance, CouponsDataSource coupons) {
        instance.coupons = coupons;
    }

    /**
     * Sets favoritesRepository, the FavoriteListRepository the fragment holds.
     */
    public static void injectFavorites(ShoppingListFragment instance,
                                       FavoriteListRepository favoritesRepository) {
        instance.favoritesRepository = favoritesRepository;
    }

    /**
     * Sets navigationIntentFactory, the NavigationIntentFactory the fragment holds.
     */
    public static void injectNavigation(ShoppingListFragment instance,
                                        NavigationIntentFactory navigationIntentFactory) {
        instance.navigationIntentFactory = navigationIntentFactory;
    }

    public static void injectFeatureFlags(ShoppingListFragment instance,
                                          FeatureFlagRepository featureFlagRepository) {
        instance.featureFlagRepository = featureFlagRepository;
    }

    /**
     * Sets productRepository with a ProductRepository.
     */
    public static void injectProducts(ShoppingListFragment instance,
                                      ProductRepository productRepository) {
        instance.productRepository = productRepository;
    }

    /**
     * Sets shoppingListRepository with a ShoppingListRepository.
     */
    public static void injectRepository(ShoppingListFragment instance,
                                        ShoppingListRepository shoppingListRepository) {
        instance.shoppingListRepository = shoppingListRepository;
    }

    /**
     * Sets storeService with a StoreService2.
     */
    public static void injectStore(ShoppingListFragment instance, StoreService2 storeService) {
        instance.storeService = storeService;
    }

    public static void injectUserManager(ShoppingListFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
