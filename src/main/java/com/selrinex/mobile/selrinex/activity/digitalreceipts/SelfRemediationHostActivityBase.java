/*
 * Supplies Hilt field injection for SelfRemediationHostActivity. A listener registered in the
 * constructor calls inject when the context becomes available, which happens before the activity's
 * onCreate body reads receiptManager. The injected flag limits this to one run per instance.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base for SelfRemediationHostActivity
abstract class SelfRemediationHostActivityBase extends SelrinexBaseActivity {
  private boolean injected = false;

  SelfRemediationHostActivityBase() {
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
      // Fills receiptManager and submitTransactionCall on the activity through the component. The
      // casts require this object to be a SelfRemediationHostActivity.
      injected = true;
      ((SelfRemediationHostComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SelfRemediationHostActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
