/*
 * Component contract that ReceiptDetailActivityBase calls to inject ReceiptDetailActivity.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts;

public interface ReceiptDetailComponent {
  void inject(ReceiptDetailActivity activity);
}
