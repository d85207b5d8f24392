/*
 * Injects FilteredProductsActivity's fields once its context is available. The constructor
 * registers a listener that calls inject, and inject resolves FilteredProductsActivityComponent
 * and passes this activity to injectFilteredProducts.
 */
package com.selrinex.mobile.selrinex.activity.find;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FilteredProductsActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  FilteredProductsActivityBase() {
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
    // The injected flag turns later calls into no-ops, so injection runs at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((FilteredProductsActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFilteredProducts((FilteredProductsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
