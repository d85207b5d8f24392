/*
 * Injects ProductDetailActivity's fields when its context becomes available. The constructor
 * registers a listener that calls inject, which resolves ProductDetailActivityComponent and passes
 * this activity to injectProductDetail.
 */
package com.selrinex.mobile.selrinex.activity.find;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProductDetailActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  ProductDetailActivityBase() {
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
      ((ProductDetailActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProductDetail((ProductDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
