package com.selrinex.mobile.selrinex.activity.enrollment;

import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;

/**
 * Sets enrollmentManager directly, so that field must not be private.
 */
public final class PhoneEnrollmentActivityMembersInjector implements dagger.MembersInjector<PhoneEnrollmentActivity> {
  public static void injectEnrollmentManager(PhoneEnrollmentActivity instance, EnrollmentState enrollmentManager) {
    instance.enrollmentManager = enrollmentManager;
  }
}
