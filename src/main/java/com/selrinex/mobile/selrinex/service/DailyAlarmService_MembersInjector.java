/*
 * Sets DailyAlarmService's persistence and rxBus fields one at a time through static methods.
 */
package com.selrinex.mobile.selrinex.service;

import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.persistence.UserManager;

public final class DailyAlarmService_MembersInjector implements dagger.MembersInjector<DailyAlarmService> {
  @Override
  public void injectMembers(DailyAlarmService instance) {
    // The component sets the fields through the static inject methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns straight to the field, so the field is package-visible in DailyAlarmService.
   */
  public static void injectPersistence(DailyAlarmService instance, UserManager persistence) {
    instance.persistence = persistence;
  }

  /**
   * Same direct assignment, for the event bus.
   */
  public static void injectRxBus(DailyAlarmService instance, RxEventBus rxBus) {
    instance.rxBus = rxBus;
  }
}
