/*
 * Injects an EnrollmentState and a LocationManager into a StoreActivity as a Dagger
 * MembersInjector. The two Providers are captured once, either by the constructor or through
 * create. Each injectMembers call asks both providers for a value and hands it to the matching
 * static setter, enrollment state first and then location manager. The static setters can also be
 * called directly, without any provider.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

import android.location.LocationManager;

import javax.inject.Provider;

import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;

public final class StoreActivityMembersInjector implements dagger.MembersInjector<StoreActivity> {
  private final Provider<EnrollmentState> enrollmentManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public StoreActivityMembersInjector(Provider<EnrollmentState> enrollmentManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.enrollmentManagerProvider = enrollmentManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static dagger.MembersInjector<StoreActivity> create(
      Provider<EnrollmentState> enrollmentManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new StoreActivityMembersInjector(enrollmentManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(StoreActivity instance) {
    // Provider.get runs on every injection, so whether repeated injections share one instance
    // depends on how the provider is scoped.
    injectEnrollmentManager(instance, enrollmentManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectEnrollmentManager(StoreActivity instance,
      EnrollmentState enrollmentManager) {
    instance.enrollmentManager = enrollmentManager;
  }

  public static void injectLocationManager(StoreActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
