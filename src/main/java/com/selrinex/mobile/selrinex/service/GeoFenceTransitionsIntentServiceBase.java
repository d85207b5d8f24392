/*
 * Supplies Hilt injection for GeoFenceTransitionsIntentService: onCreate calls inject, which
 * reaches the component through a lazily built ServiceComponentManager and, cast to
 * GeoFenceTransitionsIntentServiceInjector, fills the service's fields.
 */
package com.selrinex.mobile.selrinex.service;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class GeoFenceTransitionsIntentServiceBase extends IntentService
    implements GeneratedComponentManagerHolder {
  /**
   * The lock is only taken while the manager is still missing.
   */
  private final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first check sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManagerInstance;

  private boolean injected = false;

  GeoFenceTransitionsIntentServiceBase(String name) {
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

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /** Performs field injection once. */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so later calls skip injection even if the first attempt
      // threw.
      injected = true;
      ((GeoFenceTransitionsIntentServiceInjector) generatedComponent())
          .injectGeoFenceTransitionsIntentService(
              (GeoFenceTransitionsIntentService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes super.onCreate so fields are ready for the rest of creation.
    inject();
    super.onCreate();
  }
}
