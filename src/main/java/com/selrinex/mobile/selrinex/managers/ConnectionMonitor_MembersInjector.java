/*
 * Sets ConnectionMonitor's tester, event bus and connection checker fields directly, one static
 * method per field, for Dagger field injection. injectMembers throws, so callers must use the
 * static methods, each before the monitor relies on that field.
 */
package com.selrinex.mobile.selrinex.managers;

import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.models.CaptivePortalTester;

import dagger.MembersInjector;

public final class ConnectionMonitor_MembersInjector implements MembersInjector<ConnectionMonitor> {
  @Override
  public void injectMembers(ConnectionMonitor instance) {
    // Fields are set through the static inject methods.
    throw new UnsupportedOperationException();
  }

  public static void injectTester(ConnectionMonitor instance, CaptivePortalTester tester) {
    instance.tester = tester;
  }

  public static void injectEventBus(ConnectionMonitor instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectConnectionChecker(ConnectionMonitor instance, ConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }
}
