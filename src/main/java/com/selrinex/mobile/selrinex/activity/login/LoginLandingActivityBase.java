/*
 * Injects LoginLandingActivity's dependencies through Hilt. Unlike the other two bases, it extends
 * SelrinexBaseActivity directly. A context-available listener calls inject, the injected flag keeps
 * injection to a single run, and LoginLandingComponent performs the writes.
 */
package com.selrinex.mobile.selrinex.activity.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class LoginLandingActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  LoginLandingActivityBase() {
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
      ((LoginLandingComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLoginLandingActivity((LoginLandingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
