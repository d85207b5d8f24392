/*
 * Hilt wiring for OrderOptionsFulfillmentSlotsActivity: the constructor adds a listener that runs
 * inject when the activity's context becomes available. Inject fetches the component from this
 * activity and calls OrderOptionsFulfillmentSlotsActivityInjector with itself. The cast fails with
 * ClassCastException unless the instance is an OrderOptionsFulfillmentSlotsActivity.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OrderOptionsFulfillmentSlotsActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  OrderOptionsFulfillmentSlotsActivityBase() {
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
    // The guard ensures injection happens at most once per instance.
    if (!injected) {
      injected = true;
      ((OrderOptionsFulfillmentSlotsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((OrderOptionsFulfillmentSlotsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
