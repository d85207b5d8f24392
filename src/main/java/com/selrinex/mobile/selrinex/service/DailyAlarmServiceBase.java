/*
 * Supplies Hilt injection for DailyAlarmService: onCreate calls inject, which gets the component
 * through a lazily built ServiceComponentManager and, cast to DailyAlarmServiceInjector, fills the
 * service's fields.
 */
package com.selrinex.mobile.selrinex.service;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DailyAlarmServiceBase extends IntentService implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first check sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManagerInstance;

  private boolean injected = false;

  DailyAlarmServiceBase(String name) {
    super(name);
  }

  // Lazily creates the component manager using double-checked locking.
  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Hook that builds the manager for this service.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /** Performs field injection once. */
  protected void inject() {
    // The flag is set before injecting, so later calls skip injection even if the first attempt
    // threw.
    if (!injected) {
      injected = true;
      ((DailyAlarmServiceInjector) generatedComponent())
          .injectDailyAlarmService((DailyAlarmService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so fields are ready during the rest of onCreate.
    inject();
    super.onCreate();
  }
}
