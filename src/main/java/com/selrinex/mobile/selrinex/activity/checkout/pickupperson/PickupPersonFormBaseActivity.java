/*
 * Injects the pickup person form activity's dependencies once its context is available. The
 * constructor registers a listener that calls inject(). inject() uses the generated component
 * holder to reach PickupPersonFormComponent and injects the concrete PickupPersonFormActivity,
 * guarded by a one-shot flag.
 */
package com.selrinex.mobile.selrinex.activity.checkout.pickupperson;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PickupPersonFormBaseActivity extends SelrinexBaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only subclasses declared in this package can call it.
   */
  PickupPersonFormBaseActivity() {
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
      // The flag flips before injection runs, so an exception thrown here is not retried by a
      // later inject() call.
      injected = true;
      ((PickupPersonFormComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PickupPersonFormActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
