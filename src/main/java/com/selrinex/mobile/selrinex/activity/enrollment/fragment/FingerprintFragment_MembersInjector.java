/*
 * Static setters that fill the four dependency fields of an EnrollmentTermsFragment during field
 * injection: account repository, EnrollmentState, fingerprint manager and SelrinexIntent. Each
 * setter writes one field directly.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;

import dagger.MembersInjector;

public final class FingerprintFragment_MembersInjector {
  public static void setAccountRepository(EnrollmentTermsFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void setManager(EnrollmentTermsFragment instance, EnrollmentState manager) {
    instance.enrollmentManager = manager;
  }

  public static void setFingerprintManager(EnrollmentTermsFragment instance,
      SelrinexFingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }

  /**
   * Although the setter is named setContent, it writes the selrinexIntent field.
   */
  public static void setContent(EnrollmentTermsFragment instance, SelrinexIntent content) {
    instance.selrinexIntent = content;
  }
}
