/*
 * Assigns each of ten dependencies to a field of a WeeklyAdFeatureActivity, with one static setter
 * per field. DaggerWeeklyAdComponent calls these setters for the base activity and for the detail,
 * selection and view activities, so every screen gets the same ten fields. Several parameter names
 * differ from the fields they fill, so match each setter to its field by the assignment, not by
 * its name.
 */
package com.selrinex.mobile.weeklyad.di;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.utils.FirebaseLoggingUtil;

import dagger.MembersInjector;

public final class WeeklyAdFeatureMembersInjector implements MembersInjector<WeeklyAdFeatureActivity> {
  public static void injectAnalytics(WeeklyAdFeatureActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * The sessionManager parameter is stored in accountManager, and the component passes
   * shoppingManagerComponent() here.
   */
  public static void injectSessionManager(WeeklyAdFeatureActivity instance, AppManager sessionManager) {
    instance.accountManager = sessionManager;
  }

  /**
   * The keyValueStore parameter is stored as cacheStorage, and the component supplies
   * persistenceAccessComponent() for it.
   */
  public static void injectKeyValueStore(WeeklyAdFeatureActivity instance, AppPrefManager keyValueStore) {
    instance.cacheStorage = keyValueStore;
  }

  public static void injectFeatureNavigation(WeeklyAdFeatureActivity instance,
      NavigationIntentFactory featureNavigation) {
    instance.featureNavigator = featureNavigation;
  }

  public static void injectFeatureFlags(WeeklyAdFeatureActivity instance,
      FeatureFlagRepository featureFlags) {
    instance.featureFlags = featureFlags;
  }

  /**
   * The component fills appUtils from utilsComponent().
   */
  public static void injectAppUtils(WeeklyAdFeatureActivity instance, FirebaseLoggingUtil appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectContentRepository(WeeklyAdFeatureActivity instance,
      SelrinexIntent contentRepository) {
    instance.contentRepository = contentRepository;
  }

  public static void injectShoppingList(WeeklyAdFeatureActivity instance,
      ShoppingListRepository shoppingRepository) {
    instance.shoppingListRepository = shoppingRepository;
  }

  public static void injectStore(WeeklyAdFeatureActivity instance, StoreService2 store) {
    instance.store = store;
  }

  /**
   * The component supplies persistenceComponent() here, and the value is stored in localStorage.
   */
  public static void injectPersistenceGateway(WeeklyAdFeatureActivity instance,
      UserManager persistenceGateway) {
    instance.localStorage = persistenceGateway;
  }


  @Override
  public void injectMembers(WeeklyAdFeatureActivity weeklyAdFeatureActivity) {
    // The component injects the fields through the static methods above.
  }
}
