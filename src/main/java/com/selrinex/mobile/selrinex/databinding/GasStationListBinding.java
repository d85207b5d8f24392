/*
 * Holds a station list screen's RecyclerView, retry button and ProgressView with a bindable
 * GasStationViewModel2, which the layout's expressions read once it has been supplied through
 * setViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationViewModel2;
import com.selrinex.mobile.widget.ProgressView;

public abstract class GasStationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView stationList;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ProgressView progressView;

  @Bindable
  protected GasStationViewModel2 viewModel;

  protected GasStationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView stationList, View progressContainer, ProgressView progressView,
      Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationList = stationList;
    this.retryButton = retryButton;
    this.progressView = progressView;
  }

  public abstract void setViewModel(@Nullable GasStationViewModel2 viewModel);
}
