/*
 * Injects a PharmacyRewardsActivity's dependencies once a context is available to the activity.
 * The constructor's context listener calls inject(), and inject() hands this activity to the
 * PharmacyRewardsEntryPoint obtained from its component. The injected flag keeps repeat calls from
 * injecting again.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class PharmacyRewardsActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  PharmacyRewardsActivityBase() {
    super();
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
      ((PharmacyRewardsEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPharmacyRewards((PharmacyRewardsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
