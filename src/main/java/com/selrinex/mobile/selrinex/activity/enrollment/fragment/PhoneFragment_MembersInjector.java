/*
 * Static setters that fill a NewMperksAccountFragment's dependency fields during field injection:
 * EnrollmentState, SelrinexIntent and the phone validation chain.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain;

import dagger.MembersInjector;

public final class PhoneFragment_MembersInjector {
  public static void setManager(NewMperksAccountFragment instance, EnrollmentState manager) {
    instance.enrollmentManager = manager;
  }

  /**
   * Despite its name, setContent writes the selrinexIntent field.
   */
  public static void setContent(NewMperksAccountFragment instance, SelrinexIntent content) {
    instance.selrinexIntent = content;
  }

  /**
   * Stores the ValidatePhoneNumberCallChain in the validatePhoneNumberCallChain field.
   */
  public static void setPhoneCall(NewMperksAccountFragment instance, ValidatePhoneNumberCallChain phoneCall) {
    instance.validatePhoneNumberCallChain = phoneCall;
  }
}
