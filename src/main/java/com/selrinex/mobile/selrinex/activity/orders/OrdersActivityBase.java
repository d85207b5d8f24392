/*
 * Hilt wiring for OrdersActivity: the constructor registers a listener, and when the context
 * arrives inject passes this activity to the OrdersActivityInjector obtained from its component.
 * The final cast requires the instance to be an OrdersActivity.
 */
package com.selrinex.mobile.selrinex.activity.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OrdersActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  OrdersActivityBase() {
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
    // The flag ensures a second call does not inject again.
    if (!injected) {
      injected = true;
      ((OrdersActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((OrdersActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
