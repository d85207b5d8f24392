/*
 * Injects an AvailableMccDetailsActivity's dependencies through Hilt the first time the activity
 * gets a context. The constructor registers a context-available listener that calls inject(). That
 * method fetches the component from this activity as a GeneratedComponentManagerHolder and hands
 * the activity to AvailableMccDetailsEntryPoint, and the injected flag limits this to one run.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class AvailableMccDetailsActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  AvailableMccDetailsActivityBase() {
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
      // The cast below fails unless this instance is an AvailableMccDetailsActivity.
      injected = true;
      ((AvailableMccDetailsEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAvailableMccDetails((AvailableMccDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
