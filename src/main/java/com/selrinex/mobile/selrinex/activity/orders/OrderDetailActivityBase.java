/*
 * Hilt wiring for OrderDetailActivity: the constructor registers a context-available listener that
 * calls inject. Inject reads the component from this activity and calls
 * OrderDetailActivityInjector with itself. A ClassCastException follows unless the instance is an
 * OrderDetailActivity.
 */
package com.selrinex.mobile.selrinex.activity.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OrderDetailActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  OrderDetailActivityBase() {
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
    // The guard limits injection to the first call.
    if (!injected) {
      injected = true;
      ((OrderDetailActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((OrderDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
