/*
 * Assigns three dependencies straight into an EnrollmentActivity's fields, one static method per
 * field, so those fields cannot be private. Each method overwrites whatever the field held and
 * does no null check, and the methods do not depend on each other, so they can run in any order.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;

public final class EnrollmentActivityMembersInjector {
  public static void injectStoreInfoRepository(EnrollmentActivity instance,
      StoreInfoRepository storeInfoRepository) {
    instance.storeInfoRepository = storeInfoRepository;
  }

  public static void injectStoreProvider(EnrollmentActivity instance, StoreService2 storeProvider) {
    instance.storeProvider = storeProvider;
  }

  public static void injectEnrollmentManager(EnrollmentActivity instance,
      EnrollmentState enrollmentManager) {
    instance.enrollmentManager = enrollmentManager;
  }
}
