/*
 * Hilt wiring for BetaOptInActivity: the constructor registers a listener that calls inject once a
 * context is available. Inject takes the component from this activity and calls
 * BetaOptInActivityInjector with itself, which only works when the instance really is a
 * BetaOptInActivity.
 */
package com.selrinex.mobile.selrinex.activity.optin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BetaOptInActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  BetaOptInActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Once set, the flag makes later calls do nothing.
    if (!injected) {
      injected = true;
      ((BetaOptInActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((BetaOptInActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
