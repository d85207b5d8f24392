/*
 * Writes an EnrollmentState and an AccountRepository into a PhoneEnrollmentActivity through two
 * independent static setters. Neither setter checks for null or relies on the other, so they may
 * run in either order and a later call overwrites an earlier value.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;

/**
 * Sets the phone step's fields directly, so they must not be private.
 */
public final class PhoneEnrollmentActivityMembersInjector {
  public static void injectEnrollmentManager(PhoneEnrollmentActivity instance, EnrollmentState enrollmentManager) {
    instance.enrollmentManager = enrollmentManager;
  }

  public static void injectAccountRepository(PhoneEnrollmentActivity instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
