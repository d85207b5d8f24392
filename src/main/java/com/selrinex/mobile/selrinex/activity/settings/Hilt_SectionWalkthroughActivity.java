/*
 * Injects the section walkthrough activity once, on the first context-available callback, through
 * injectSectionWalkthroughActivity on the cast component. The class is public, unlike the
 * package-private classes beside it, so Java lets it be extended from outside its package.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

public abstract class Hilt_SectionWalkthroughActivity extends SelrinexActivity {
  private boolean injected = false;

  Hilt_SectionWalkthroughActivity() {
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
      injected = true;
      ((SectionWalkthroughActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSectionWalkthroughActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
