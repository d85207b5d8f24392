/*
 * Injects SearchProductActivity's fields when its context becomes available. The constructor
 * registers a listener that calls inject, which resolves SearchProductActivityComponent and hands
 * this activity to injectSearchProduct.
 */
package com.selrinex.mobile.selrinex.activity.find;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchProductActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  SearchProductActivityBase() {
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
    // Guarded by the flag, so repeated calls inject at most once.
    if (!injected) {
      injected = true;
      ((SearchProductActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchProduct((SearchProductActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
