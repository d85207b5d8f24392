/*
 * Injects the address search activity once, when a context first becomes available, by calling
 * injectAddressSearchActivity on the cast component.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses;

import android.content.Context;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_AddressSearchActivity extends SelrinexActivity {
  private boolean injected = false;

  Hilt_AddressSearchActivity() {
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
    if (!injected) {
      // The flag is set before the injection call, so if the call throws, later callbacks will not
      // retry it.
      injected = true;
      ((AddressSearchActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressSearchActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
