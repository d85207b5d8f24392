/*
 * Base for ScanActivity that sets up dependency injection. The constructor registers a
 * context-available callback, and that callback calls inject(). inject() asks the activity's
 * generated Hilt component to fill ScanActivity's fields through ScanActivityInjector.
 */
package com.selrinex.mobile.selrinex.activity.scan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class ScanActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  ScanActivityBase() {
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
    // The flag makes injection run once, however many times inject() is reached.
    if (!injected) {
      injected = true;
      ((ScanActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScanActivity((ScanActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
