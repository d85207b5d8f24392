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

import xt.h_2;

abstract class Hilt_HelpActivity extends ComponentActivity implements At.c_2 {
  private volatile xt.a_2 componentManagerCache;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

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
      savedStateHandleHolder.a();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    // This runs after super.onCreate and passes the default creation extras to the holder only
    // when b() returns true.
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  // Injects dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new f.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected xt.a_2 createComponentManager() {
    return new xt.a_2(this);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final xt.a_2 componentManager() {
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
    // handed on through wt.a_2.a.
    return wt.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HowSubscriptionsWorkComponent) generatedComponent()).injectHelpActivity(At.f_2.a(this));
    }
  }
}
