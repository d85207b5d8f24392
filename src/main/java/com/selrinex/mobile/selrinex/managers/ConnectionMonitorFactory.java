/*
 * Builds ConnectionMonitor instances for Dagger from the checker, event bus and captive-portal
 * tester passed to create. The instance get method throws UnsupportedOperationException, so create
 * is the way in.
 */
package com.selrinex.mobile.selrinex.managers;

import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.models.CaptivePortalTester;

import dagger.internal.Factory;

public final class ConnectionMonitorFactory implements Factory<ConnectionMonitor> {
  @Override
  public ConnectionMonitor get() {
    // Instances are built through the static create method.
    throw new UnsupportedOperationException();
  }

  public static ConnectionMonitor create(ConnectionChecker connectionChecker, RxEventBus eventBus,
      CaptivePortalTester tester) {
    return new ConnectionMonitor(connectionChecker, eventBus, tester);
  }
}
