/*
 * Injects the reward detail activity's dependencies once, when its context first becomes
 * available. The constructor registers a listener that calls inject(), which fetches this
 * activity's generated RewardDetailComponent and injects it as a RewardDetailBaseActivity.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltRewardsActivityBase extends SelrinexBaseActivity {

  HiltRewardsActivityBase() {
    _initHiltInternal();
  }

  private boolean injected = false;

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
    // The flag turns any later call, from the listener or a subclass, into a no-op.
    if (!injected) {
      injected = true;
      ((RewardDetailComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((RewardDetailBaseActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
