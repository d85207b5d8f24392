/*
 * Base activity that injects Hilt dependencies on creation. The constructor registers a
 * context-available listener, and that listener triggers a one-time member injection. Injection
 * goes through the generated component obtained from this activity as a component-manager holder.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TierDepartmentsActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  /**
   * Registration must happen in the constructor so the listener is in place before the context
   * becomes available.
   */
  TierDepartmentsActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes injection run once even if both the listener and a subclass call inject.
    if (!injected) {
      injected = true;
      ((TierDepartmentsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
