/*
 * Lets the component inject the fields of a DailyAlarmService instance.
 */
package com.selrinex.mobile.selrinex.service;

public interface DailyAlarmServiceInjector {
    void injectDailyAlarmService(DailyAlarmService service);
}
