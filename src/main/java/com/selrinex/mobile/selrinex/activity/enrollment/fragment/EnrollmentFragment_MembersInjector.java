/*
 * Static setter that assigns the shared EnrollmentState to an EnrollmentOptionsFragment's
 * enrollmentManager field during field injection.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;

import dagger.MembersInjector;

public final class EnrollmentFragment_MembersInjector {
  public static void setManager(EnrollmentOptionsFragment instance, EnrollmentState manager) {
    instance.enrollmentManager = manager;
  }
}
