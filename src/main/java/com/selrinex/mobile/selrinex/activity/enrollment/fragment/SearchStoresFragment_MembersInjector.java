/*
 * Static setters that fill an EnrollmentStoreFragment's dependency fields during field injection:
 * the shared EnrollmentState and the store search call.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;
import com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall;

import dagger.MembersInjector;

public final class SearchStoresFragment_MembersInjector {
  public static void setManager(EnrollmentStoreFragment instance, EnrollmentState manager) {
    instance.enrollmentManager = manager;
  }

  public static void setSearchStoresCall(EnrollmentStoreFragment instance,
      SearchStoresCall searchStoresCall) {
    // Assigns the searchStoresCall field directly; the instance keeps whatever object is passed
    // in.
    instance.searchStoresCall = searchStoresCall;
  }
}
