package com.selrinex.mobile.selrinex.activity.checkout.contactinformation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the contact information form: performs injection once, when a context first becomes available.
 */
public abstract class ContactInformationBaseActivity extends SelrinexBaseActivity {
  private boolean injected = false;

  ContactInformationBaseActivity() {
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
    if (!injected) {
      injected = true;
      ((ContactInformationInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectContactInformationFormActivity((ContactInformationFormActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
