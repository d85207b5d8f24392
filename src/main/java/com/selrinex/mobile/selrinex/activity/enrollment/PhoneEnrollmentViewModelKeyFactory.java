package com.selrinex.mobile.selrinex.activity.enrollment;

import dagger.internal.d;

/**
 * Supplies the PhoneEnrollmentViewModel class name as a string key for view model maps.
 */
public final class PhoneEnrollmentViewModelKeyFactory implements d<String> {
  public static String getPhoneEnrollmentViewModel() {
    return dagger.internal.h.e(PhoneEnrollmentViewModelClassName.getPhoneEnrollmentViewModel());
  }
}
