/*
 * Entry point the generated component implements to inject a ScanActivity's fields.
 */
package com.selrinex.mobile.selrinex.activity.scan;

public interface ScanActivityInjector {
  void injectScanActivity(ScanActivity scanActivity);
}
