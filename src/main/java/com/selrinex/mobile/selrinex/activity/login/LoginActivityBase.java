/*
 * Injects LoginActivity's dependencies through Hilt. The constructor registers a listener that
 * calls inject when the context becomes available. The injected flag makes injection run at most
 * once, and LoginComponent performs the field writes.
 */
package com.selrinex.mobile.selrinex.activity.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class LoginActivityBase extends InjectableBaseActivity {
  private boolean injected = false;

  LoginActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLoginActivity((LoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
