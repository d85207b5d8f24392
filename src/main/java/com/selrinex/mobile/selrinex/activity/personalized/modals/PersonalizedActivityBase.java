/*
 * Base activity that injects its dependencies once, as soon as a context becomes available. It
 * casts its Hilt component to ActivityInjector and hands itself over as a
 * PersonalizedShoppingListActivity.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class PersonalizedActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  /**
   * The listener is registered at construction so that it is in place before the activity receives
   * its context.
   */
  PersonalizedActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject(); }
    });
  }

  @Override
  protected void inject() {
    // Once the flag is set, any later call, whether from the listener or from a subclass, returns
    // without injecting again.
    if (injected) {
      return;
    }
    injected = true;
    ((ActivityInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((PersonalizedShoppingListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }
}
