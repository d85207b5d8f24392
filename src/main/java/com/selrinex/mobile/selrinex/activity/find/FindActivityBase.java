/*
 * Runs member injection for FindActivity. The constructor registers a context-available listener
 * that calls inject, and inject resolves FindActivityComponent and passes this activity to
 * injectFindActivity.
 */
package com.selrinex.mobile.selrinex.activity.find;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class FindActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  FindActivityBase() {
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
    // The flag turns repeat calls into no-ops, so fields are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((FindActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFindActivity((FindActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
