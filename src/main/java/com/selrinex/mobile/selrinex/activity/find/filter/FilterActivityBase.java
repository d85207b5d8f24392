/*
 * Injects FilterActivity's fields once its context is available. The constructor registers a
 * listener that calls inject, which resolves FilterActivityComponent and passes this activity to
 * injectFilterActivity.
 */
package com.selrinex.mobile.selrinex.activity.find.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FilterActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  FilterActivityBase() {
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
    // The flag makes repeat calls no-ops, so injection runs at most once.
    if (!injected) {
      injected = true;
      ((FilterActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFilterActivity((FilterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
