/*
 * Members injector for SelfRemediationHostActivity. At injection time it takes one value from each
 * provider and writes them into the activity's package-visible fields through static helpers. The
 * activity relies on both fields being set before its onCreate resets the receipt state.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState;
import com.selrinex.mobile.serverapi.rxjava.observables.receipt.SubmitTransactionCall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfRemediationMembersInjector implements MembersInjector<SelfRemediationHostActivity> {
  private final Provider<ReceiptState> receiptManagerProvider;
  private final Provider<SubmitTransactionCall> submitTransactionCallProvider;

  public SelfRemediationMembersInjector(Provider<ReceiptState> receiptManagerProvider,
      Provider<SubmitTransactionCall> submitTransactionCallProvider) {
    this.receiptManagerProvider = receiptManagerProvider;
    this.submitTransactionCallProvider = submitTransactionCallProvider;
  }

  @Override
  public void injectMembers(SelfRemediationHostActivity instance) {
    // Sets submitTransactionCall first, then receiptManager. Each value comes fresh from its
    // provider on every call.
    injectSubmitTransactionCall(instance, submitTransactionCallProvider.get());
    injectSubmissionManager(instance, receiptManagerProvider.get());
  }

  public static void injectSubmitTransactionCall(SelfRemediationHostActivity instance, SubmitTransactionCall submitTransactionCall) {
    instance.submitTransactionCall = submitTransactionCall;
  }

  /**
   * Writes the receiptManager field, which the activity reads in onCreate, resetForm and
   * submitTransaction.
   */
  public static void injectSubmissionManager(SelfRemediationHostActivity instance, ReceiptState receiptManager) {
    instance.receiptManager = receiptManager;
  }
}
