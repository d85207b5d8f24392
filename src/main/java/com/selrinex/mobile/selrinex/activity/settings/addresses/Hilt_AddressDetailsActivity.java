/*
 * Runs one-time field injection for the address details activity when its first context arrives,
 * using injectAddressDetailsActivity on the component reached from this activity.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses;

import android.content.Context;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_AddressDetailsActivity extends SelrinexActivity {
  private boolean injected = false;

  Hilt_AddressDetailsActivity() {
    super();
    // The listener is registered during construction, so it is already in place before the
    // activity can receive any context.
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
    if (!injected) {
      injected = true;
      ((AddressDetailsActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressDetailsActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
