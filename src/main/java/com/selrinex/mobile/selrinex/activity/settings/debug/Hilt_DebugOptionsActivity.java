/*
 * Injects the debug options activity a single time, on the first context-available callback,
 * through injectDebugOptionsActivity on the cast component.
 */
package com.selrinex.mobile.selrinex.activity.settings.debug;

import android.content.Context;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_DebugOptionsActivity extends SelrinexActivity {
  private boolean injected = false;

  Hilt_DebugOptionsActivity() {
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
      // Setting the flag first means a second callback, or a direct call from a subclass, does
      // nothing.
      injected = true;
      ((DebugOptionsActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDebugOptionsActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
