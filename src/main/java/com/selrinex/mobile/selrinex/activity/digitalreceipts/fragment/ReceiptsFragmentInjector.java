/*
 * Static helper that sets a ScanReceiptFragment's selfRemediationManager field to the given
 * ReceiptState, replacing any value it held before.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState;

import dagger.MembersInjector;

public final class ReceiptsFragmentInjector {
  public static void injectManager(ScanReceiptFragment instance, ReceiptState manager) {
    instance.selfRemediationManager = manager;
  }
}
