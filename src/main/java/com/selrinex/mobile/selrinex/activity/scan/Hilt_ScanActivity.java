/*
 * Runs field injection for the scan activity exactly once, when a context first becomes available,
 * by casting the component reached from this activity to SellerDetailsActivityComponent and
 * calling injectScanActivity.
 */
package com.selrinex.mobile.selrinex.activity.scan;

import android.content.Context;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_ScanActivity extends SelrinexActivity {
  private boolean injected = false;

  Hilt_ScanActivity() {
    super();
    _initHiltInternal();
  }

  // Injects dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // Guards against repeated callbacks, so injection happens only once per instance.
    if (!injected) {
      injected = true;
      ((SellerDetailsActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScanActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
