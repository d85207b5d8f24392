/*
 * Supplies Hilt field injection for ReceiptDetailActivity. The constructor registers a listener
 * that calls inject once the activity context is available, and inject asks the generated
 * component to fill the activity's fields. The injected flag turns later calls into no-ops, so
 * fields are set at most once per instance.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base for ReceiptDetailActivity
abstract class ReceiptDetailActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  ReceiptDetailActivityBase() {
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
      // The flag is set before the component call, so any repeat call skips injection. The casts
      // require this object to be a ReceiptDetailActivity.
      injected = true;
      ((ReceiptDetailComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReceiptDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
