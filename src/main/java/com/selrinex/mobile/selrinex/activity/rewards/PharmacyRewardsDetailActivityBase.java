package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects a PharmacyRewardsDetailActivity's dependencies as soon as the activity has a context.
 * Its constructor registers a context-available callback that runs inject(). inject() reads the
 * component from this activity as a GeneratedComponentManagerHolder and passes the activity to
 * PharmacyRewardsDetailEntryPoint, once only.
 */
abstract class PharmacyRewardsDetailActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  PharmacyRewardsDetailActivityBase() {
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
      // The cast below needs this to be a PharmacyRewardsDetailActivity.
      injected = true;
      ((PharmacyRewardsDetailEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPharmacyRewardsDetail((PharmacyRewardsDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
