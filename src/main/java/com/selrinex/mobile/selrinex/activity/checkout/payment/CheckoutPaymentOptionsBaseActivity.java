/*
 * Injects the payment options activity once its context is available. The constructor registers an
 * anonymous listener that calls inject(). inject() overrides the SelrinexBaseActivity method,
 * casts this to obtain the CheckoutPaymentOptionsComponent, and injects the concrete
 * CheckoutPaymentOptionsActivity.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CheckoutPaymentOptionsBaseActivity extends SelrinexBaseActivity {
  /**
   * Starts false and is only ever set to true, so injection happens at most once per instance.
   */
  private boolean injected = false;

  CheckoutPaymentOptionsBaseActivity() {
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
      // Set before the component call, so a call that re-enters inject() during injection does
      // nothing.
      injected = true;
      ((CheckoutPaymentOptionsComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CheckoutPaymentOptionsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
