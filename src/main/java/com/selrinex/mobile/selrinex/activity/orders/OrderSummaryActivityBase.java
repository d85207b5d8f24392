/*
 * Hilt wiring for OrderSummaryActivity: the constructor adds a context-available listener whose
 * callback runs inject. Inject takes the component from this activity and calls
 * OrderSummaryActivityInjector with itself. The casts require an OrderSummaryActivity instance, or
 * a ClassCastException is thrown.
 */
package com.selrinex.mobile.selrinex.activity.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OrderSummaryActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  OrderSummaryActivityBase() {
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
    // Only the first call gets past this flag.
    if (!injected) {
      injected = true;
      ((OrderSummaryActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((OrderSummaryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
