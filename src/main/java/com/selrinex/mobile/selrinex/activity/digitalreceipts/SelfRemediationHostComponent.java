/*
 * Component contract that SelfRemediationHostActivityBase calls to inject
 * SelfRemediationHostActivity.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts;

public interface SelfRemediationHostComponent {
  void inject(SelfRemediationHostActivity activity);
}
