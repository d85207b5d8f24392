/*
 * Holds a single label view and a bindable RewardsHeaderViewModel that the layout reads, with a
 * getter for that model.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.RewardsHeaderViewModel;

public abstract class GasStationItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  protected RewardsHeaderViewModel viewModel;

  protected GasStationItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Returns the model last assigned, or null if none has been assigned yet.
   */
  @Nullable
  public RewardsHeaderViewModel getViewModel() {
    return viewModel;
  }
}
