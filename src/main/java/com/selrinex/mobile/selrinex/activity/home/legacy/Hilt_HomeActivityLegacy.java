/*
 * Base activity that has Hilt inject HomeActivityLegacy's fields as soon as a context is
 * available. The constructor registers the listener. inject casts this to the component manager,
 * gets its component and calls injectHomeActivityLegacy.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivityLegacy extends SelrinexBaseActivity {
  private boolean injected = false;

  Hilt_HomeActivityLegacy() {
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
    // The flag is set before injecting, so a later call, from the listener or elsewhere, returns
    // at once and injects only once.
    if (!injected) {
      injected = true;
      ((HomeActivityLegacy_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeActivityLegacy(UnsafeCasts.<HomeActivityLegacy>unsafeCast(this));
    }
  }
}
