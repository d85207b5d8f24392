/*
 * Maps receipt navigation requests onto a SelfRemediationSuccessListener: back goes to
 * onViewReceipt, a finish request to onFinish, and opening store selection to onContinue.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.SelfRemediationSuccessDialog;

public class ReceiptsNavigator {

  @NonNull
  private SelfRemediationSuccessDialog.SelfRemediationSuccessListener navigator;

  public ReceiptsNavigator(@NonNull SelfRemediationSuccessDialog.SelfRemediationSuccessListener navigator) {
    this.navigator = navigator;
  }

  public void onBackPressed() {
    navigator.onViewReceipt();
  }

  public void onFinishRequested() {
    navigator.onFinish();
  }

  public void openStoreSelection() {
    navigator.onContinue();
  }
}
