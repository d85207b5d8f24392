/*
 * Performs one-time field injection for the add-card activity by casting the component reached
 * from this activity and calling injectAddCardAurusActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing;

import android.content.Context;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_AddCardAurusActivity extends SelrinexActivity {
  private boolean injected = false;

  Hilt_AddCardAurusActivity() {
    super();
    _initHiltInternal();
  }

  // Injects dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          // The callback ignores its Context argument and only triggers inject(), whose flag makes
          // any repeat call a no-op.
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
      ((AddCardAurusActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddCardAurusActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
