/*
 * Performs one-time dependency injection for the high-value promo selections screen. The
 * constructor registers a context-available listener, and that listener calls inject(). inject()
 * casts this to a GeneratedComponentManagerHolder, takes its HighValuePromoSelectionsComponent and
 * injects the concrete HighValuePromoSelectionsActivity.
 */
package com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HighValuePromoSelectionsBaseActivity extends SelrinexBaseActivity {
  /**
   * Makes repeated inject() calls, from the listener or elsewhere, inject at most once per
   * instance.
   */
  private boolean injected = false;

  HighValuePromoSelectionsBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HighValuePromoSelectionsComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HighValuePromoSelectionsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
