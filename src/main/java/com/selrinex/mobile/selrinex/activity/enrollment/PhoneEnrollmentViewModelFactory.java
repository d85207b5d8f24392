/*
 * Constructs a PhoneEnrollmentViewModel by passing the enrollment state, user manager and
 * analytics tracker straight to its constructor. The class holds no state, so each call yields a
 * new instance.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;

import dagger.internal.Factory;

public final class PhoneEnrollmentViewModelFactory {
  public static PhoneEnrollmentViewModel newInstance(EnrollmentState handle, UserManager userManager,
      AnalyticsTracker analyticsTracker) {
    return new PhoneEnrollmentViewModel(handle, userManager, analyticsTracker);
  }
}
