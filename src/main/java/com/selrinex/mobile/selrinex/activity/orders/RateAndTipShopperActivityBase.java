/*
 * Hilt wiring for RateAndTipShopperActivity: the constructor registers a context-available
 * listener that triggers inject. Inject reads the component from this activity and passes itself
 * to RateAndTipShopperActivityInjector. A ClassCastException is thrown unless the instance is a
 * RateAndTipShopperActivity.
 */
package com.selrinex.mobile.selrinex.activity.orders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RateAndTipShopperActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  RateAndTipShopperActivityBase() {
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
    // Marking injected before the call keeps later calls from injecting twice.
    if (!injected) {
      injected = true;
      ((RateAndTipShopperActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((RateAndTipShopperActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
