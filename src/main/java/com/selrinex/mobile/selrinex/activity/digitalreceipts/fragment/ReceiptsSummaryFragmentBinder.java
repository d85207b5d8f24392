/*
 * Interface with one method, injectTimeEntryFragment, which takes a TimeEntryFragment to inject.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment;

public interface ReceiptsSummaryFragmentBinder {
  void injectTimeEntryFragment(TimeEntryFragment fragment);
}
