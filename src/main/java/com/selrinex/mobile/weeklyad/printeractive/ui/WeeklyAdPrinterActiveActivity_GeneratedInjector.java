/*
 * Contract the Hilt activity component implements to fill a WeeklyAdPrinterActiveActivity's injected fields.
 */
package com.selrinex.mobile.weeklyad.printeractive.ui;

public interface WeeklyAdPrinterActiveActivity_GeneratedInjector {
  void injectWeeklyAdPrinterActiveActivity(WeeklyAdPrinterActiveActivity weeklyAdPrinterActiveActivity);
}
