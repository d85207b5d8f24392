package com.selrinex.mobile.selrinex.activity.enrollment;

import android.location.LocationManager;

import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;

/**
 * Field setters for StoreActivity. Each writes the field directly, so those fields must not be
 * private.
 */
public final class StoreActivityMembersInjector implements dagger.MembersInjector<StoreActivity> {
  public static void injectEnrollmentManager(StoreActivity instance,
      EnrollmentState enrollmentManager) {
    instance.enrollmentManager = enrollmentManager;
  }

  public static void injectLocationManager(StoreActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
