/*
 * Returns the PhoneEnrollmentViewModel class-name string after passing it through Dagger's
 * non-null check for provided values.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

import dagger.internal.Factory;

public final class PhoneEnrollmentViewModelKeyFactory {
  public static String getPhoneEnrollmentViewModel() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhoneEnrollmentViewModelClassName.getPhoneEnrollmentViewModel());
  }
}
