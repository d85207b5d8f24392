/*
 * Hilt wiring for OrderOptionsActivity: a context-available listener, registered in the
 * constructor, triggers inject. Inject casts this activity to a component holder and passes itself
 * to OrderOptionsActivityInjector. This requires the component to implement that interface and the
 * instance to be an OrderOptionsActivity.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OrderOptionsActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  OrderOptionsActivityBase() {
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
    // The flag is set before injecting, so repeat calls return at once.
    if (!injected) {
      injected = true;
      ((OrderOptionsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((OrderOptionsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
