/*
 * Injects an ExpiredRewardsActivity's dependencies once its context is available. The constructor
 * adds a listener whose callback runs inject(), and inject() passes this activity to the
 * ExpiredRewardsEntryPoint taken from its own component. The injected flag makes any later call a
 * no-op.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ExpiredRewardsActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  ExpiredRewardsActivityBase() {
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
      ((ExpiredRewardsEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectExpiredRewards((ExpiredRewardsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
