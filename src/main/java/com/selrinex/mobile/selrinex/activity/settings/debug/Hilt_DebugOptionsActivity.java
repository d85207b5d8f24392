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
      // Setting the flag first means a second callback, or a direct call from a subclass, does
      // nothing.
      injected = true;
      ((DebugOptionsActivityComponent) ((At.c_2) At.f_2.a(this)).generatedComponent()).injectDebugOptionsActivity(At.f_2.a(this));
    }
  }
}
