/*
 * Static setters that fill an EmailFragment's package-private dependency fields during field
 * injection.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidateEmailAvailabilityCall;

import dagger.MembersInjector;

public final class EmailFragment_MembersInjector {
  /**
   * Stores the shared EnrollmentState that the fragment reads and writes account details through.
   */
  public static void setManager(EmailFragment instance, EnrollmentState manager) {
    instance.enrollmentManager = manager;
  }

  public static void setEmailAvailabilityCall(EmailFragment instance,
      ValidateEmailAvailabilityCall emailAvailabilityCall) {
    instance.emailAvailabilityCall = emailAvailabilityCall;
  }
}
