/*
 * Carries only a bindable GasStationViewModel for a gas-station layout, with a plain getter and an
 * abstract setter; no views are kept as fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationViewModel;

public abstract class GasStationBinding extends ViewDataBinding {
  @Bindable
  protected GasStationViewModel viewModel;

  protected GasStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout contentLayout, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns whatever the field holds, which is null before any assignment.
   */
  @Nullable
  public GasStationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by a subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable GasStationViewModel viewModel);
}
