/*
 * Sets the ValidatePhoneNumberCallChain field on a PhoneEnrollmentViewModel that already exists,
 * so that field cannot be private.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain;

public final class PhoneEnrollmentViewModelMembersInjector {
  public static void injectValidatePhoneNumberCallChain(PhoneEnrollmentViewModel instance,
      ValidatePhoneNumberCallChain validatePhoneNumberCallChain) {
    instance.validatePhoneNumberCallChain = validatePhoneNumberCallChain;
  }
}
