/*
 * Static setters, one per dependency, each write a single field of a StoreDetailFragment. Several
 * parameter names do not match the fields they fill, such as persistenceCache going to
 * storeManager and serviceLocator going to geoFenceStoreSetupPermissions. None of them checks its
 * argument, so a null is stored as it is, and calling a setter again overwrites the earlier value.
 */
package com.selrinex.mobile.selrinex.activity.store.fragment;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.selrinex.service.GeofenceSetupChecker;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;


public final class StoreFragmentMembersInjector {
  public static void injectAnalytics(final StoreDetailFragment instance,
      final AnalyticsTracker analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  public static void injectContentRepository(final StoreDetailFragment instance,
      final SelrinexIntent contentRepository) {
    // The parameter name differs from the field; the value lands in selrinexIntent.
    instance.selrinexIntent = contentRepository;
  }

  public static void injectPersistenceCache(final StoreDetailFragment instance,
      final StoreManager persistenceCache) {
    instance.storeManager = persistenceCache;
  }

  /**
   * The UserManager goes to userManager, while the AppPrefManager in the next setter goes to
   * localPersistence.
   */
  public static void injectPersistenceManager(final StoreDetailFragment instance,
      final UserManager persistenceManager) {
    instance.userManager = persistenceManager;
  }

  public static void injectPersistenceStore(final StoreDetailFragment instance,
      final AppPrefManager persistenceStore) {
    instance.localPersistence = persistenceStore;
  }

  public static void injectServiceLocator(final StoreDetailFragment instance,
      final GeofenceSetupChecker serviceLocator) {
    instance.geoFenceStoreSetupPermissions = serviceLocator;
  }

  /**
   * The storeInfoApi argument becomes the fragment's storeInfoRepository field.
   */
  public static void injectStoreInfoApi(final StoreDetailFragment instance,
      final StoreInfoRepository storeInfoApi) {
    instance.storeInfoRepository = storeInfoApi;
  }
}
