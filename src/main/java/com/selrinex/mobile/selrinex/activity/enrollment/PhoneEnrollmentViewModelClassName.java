/*
 * Supplies the fully qualified PhoneEnrollmentViewModel class name as a constant string, which
 * PhoneEnrollmentViewModelKeyFactory returns.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

public final class PhoneEnrollmentViewModelClassName {
  public static String getPhoneEnrollmentViewModel() {

    return "com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel";
  }
}
