package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects an MccOptOutActivity's dependencies when the activity first receives a context. A
 * listener added in the constructor calls inject(). inject() reads the component from this
 * activity and calls MccOptOutEntryPoint.inject with it, guarded by a one-shot flag.
 */
abstract class MccOptOutActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  MccOptOutActivityBase() {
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
      // Requires this instance to be an MccOptOutActivity.
      injected = true;
      ((MccOptOutEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MccOptOutActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
