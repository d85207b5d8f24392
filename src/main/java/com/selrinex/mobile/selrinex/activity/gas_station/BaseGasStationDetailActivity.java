/*
 * Injects the members of GasStationDetailActivity once its context becomes available. The
 * constructor registers a listener that calls inject. inject casts the component to
 * GasStationDetailInjector and passes this object, which must therefore be a
 * GasStationDetailActivity. The injected flag prevents a second injection.
 */
package com.selrinex.mobile.selrinex.activity.gas_station;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selrinex.mobile.selrinex.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Members injection base class for Hilt activities */
public abstract class BaseGasStationDetailActivity extends BaseActivity {
  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseGasStationDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private boolean injected = false;
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
        ((GasStationDetailInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectActivity((GasStationDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
