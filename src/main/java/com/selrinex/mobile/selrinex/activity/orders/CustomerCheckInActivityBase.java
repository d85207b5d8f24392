/*
 * Hilt wiring for CustomerCheckInActivity: the constructor registers a context-available listener
 * whose callback calls inject. Inject takes this activity's component, treats it as a
 * CustomerCheckInActivityInjector and injects itself. Both casts must hold, or a
 * ClassCastException is thrown.
 */
package com.selrinex.mobile.selrinex.activity.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CustomerCheckInActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  CustomerCheckInActivityBase() {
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
    // The flag turns later calls into no-ops.
    if (!injected) {
      injected = true;
      ((CustomerCheckInActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((CustomerCheckInActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
