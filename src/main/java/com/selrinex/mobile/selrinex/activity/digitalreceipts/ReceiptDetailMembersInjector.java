/*
 * Members injector for ReceiptDetailActivity. Each injectMembers call takes a
 * ViewDigitalReceiptCall from the provider and writes it into the activity's receiptCall field
 * through the static helper, which can also be called without an injector instance.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.ViewDigitalReceiptCall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptDetailMembersInjector implements MembersInjector<ReceiptDetailActivity> {
  private final Provider<ViewDigitalReceiptCall> receiptCallProvider;

  public ReceiptDetailMembersInjector(Provider<ViewDigitalReceiptCall> receiptCallProvider) {
    this.receiptCallProvider = receiptCallProvider;
  }

  @Override
  public void injectMembers(ReceiptDetailActivity instance) {
    // Asks the provider on every injection, so the provider's scope decides whether activities
    // share one call object.
    injectReceiptCall(instance, receiptCallProvider.get());
  }

  public static void injectReceiptCall(ReceiptDetailActivity instance, ViewDigitalReceiptCall receiptCall) {
    instance.receiptCall = receiptCall;
  }
}
