/*
 * Injects FindSubstitutionActivity once its context becomes available, by registering a listener
 * in the constructor that calls inject.
 */
package com.selrinex.mobile.selrinex.activity.substitution;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

abstract class Hilt_FindSubstitutionActivity extends SelrinexActivity {
  private boolean injected = false;

  Hilt_FindSubstitutionActivity() {
    super();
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
    // The flag makes repeated context-available callbacks or direct inject calls harmless; only
    // the first reaches the generated injector.
    if (!injected) {
      injected = true;
      ((FindSubstitutionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFindSubstitutionActivity((FindSubstitutionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
