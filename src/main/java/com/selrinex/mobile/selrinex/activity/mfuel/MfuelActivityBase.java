/*
 * Hilt wiring for MfuelActivity: the constructor registers a context-available listener, and when
 * the context arrives inject passes this activity to the MfuelActivityInjector taken from its
 * component. The casts require the running instance to be a MfuelActivity, or a ClassCastException
 * is thrown.
 */
package com.selrinex.mobile.selrinex.activity.mfuel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MfuelActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  MfuelActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag limits injection to one pass.
    if (!injected) {
      injected = true;
      ((MfuelActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((MfuelActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
