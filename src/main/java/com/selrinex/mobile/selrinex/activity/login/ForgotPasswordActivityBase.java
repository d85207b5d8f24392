/*
 * Injects ForgotPasswordActivity's dependencies through Hilt. The constructor registers a listener
 * that calls inject once the activity's context is available, and the injected flag makes any
 * later call do nothing. inject treats this activity as the generated component manager and hands
 * it to ForgotPasswordComponent.
 */
package com.selrinex.mobile.selrinex.activity.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class ForgotPasswordActivityBase extends InjectableBaseActivity {
  private boolean injected = false;

  ForgotPasswordActivityBase() {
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
      ((ForgotPasswordComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectForgotPasswordActivity((ForgotPasswordActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
