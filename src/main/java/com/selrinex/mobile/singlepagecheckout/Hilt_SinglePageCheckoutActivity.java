/*
 * Injects SinglePageCheckoutActivity's dependencies once its context becomes available. The
 * constructor registers the listener, and the injected flag limits injection to one run even if
 * the superclass also calls inject().
 */
package com.selrinex.mobile.singlepagecheckout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SinglePageCheckoutActivity extends SelrinexActivity {
   private boolean injected = false;

   Hilt_SinglePageCheckoutActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SinglePageCheckoutActivity.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((SinglePageCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSinglePageCheckoutActivity((SinglePageCheckoutActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
