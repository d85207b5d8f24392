/*
 * Injects the out-of-stock activity's dependencies when its context becomes available. The
 * constructor adds a listener that calls inject(), and inject() fetches the OutOfStockComponent
 * from the generated component holder and injects the concrete OutOfStockActivity.
 */
package com.selrinex.mobile.selrinex.activity.checkout.outofstock;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OutOfStockBaseActivity extends SelrinexBaseActivity {
  private boolean injected = false;

  OutOfStockBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection is deferred until this point so that UnsafeCasts.unsafeCast(this) can reach the component.
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so if injection throws, later calls skip
      // injection instead of retrying it.
      injected = true;
      ((OutOfStockComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((OutOfStockActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
