/*
 * Interface with one method, injectGetStartedFragment, which takes a ScanReceiptFragment to
 * inject.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment;

public interface ReceiptsFragmentBinder {
  void injectGetStartedFragment(ScanReceiptFragment fragment);
}
