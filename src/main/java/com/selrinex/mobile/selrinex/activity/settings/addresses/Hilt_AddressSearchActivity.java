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
        new f.b_2() {
          @Override
          public void a(Context context) {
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
      ((AddressSearchActivityComponent) ((At.c_2) At.f_2.a(this)).generatedComponent()).injectAddressSearchActivity(At.f_2.a(this));
    }
  }
}
