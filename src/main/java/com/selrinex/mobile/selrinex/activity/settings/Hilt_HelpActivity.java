/*
 * Base for the help activity that holds its own component manager and uses it for injection, the
 * view model factory and a saved-state holder. The manager is built lazily and shared by
 * generatedComponent, onCreate and getDefaultViewModelProviderFactory. Injection runs once, on the
 * first context-available callback. onCreate then takes the holder from the manager, and onDestroy
 * calls a() on it.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

abstract class Hilt_HelpActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_HelpActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when onCreate never reached initSavedStateHandleHolder, so destroy
    // must check before calling a().
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // This runs after super.onCreate and passes the default creation extras to the holder only
    // when b() returns true.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  // Injects dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it, so the default factory is still
    // handed on through dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HowSubscriptionsWorkComponent) generatedComponent()).injectHelpActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
