/*
 * Binds a gas station detail layout made of two included sections, each with its own binding, plus
 * a progress view, a scroll view and a button. It carries three bindable variables: a store detail
 * view model, an amenities handler and a gas station view model. Callers assign them through the
 * abstract setters and read them back through the getters. A getter returns whatever was last set,
 * or null before any set.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationAmenitiesHandler;
import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationViewModel;
import com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel;
import com.selrinex.mobile.widget.ProgressView;

public abstract class GasStationBinding2 extends ViewDataBinding {
  @NonNull
  public final GasStationBinding fuelSectionInclude;

  @NonNull
  public final GasStationItemBinding headerInclude;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button button;

  @Bindable
  protected StoreDetailViewModel storeViewModel;

  /**
   * Typed as GasStationAmenitiesHandler although named gasStationViewModel; its getter and setter
   * use the same name.
   */
  @Bindable
  protected GasStationAmenitiesHandler gasStationViewModel;

  /**
   * Holds the GasStationViewModel under the name gasStationDetailViewModel, with accessors that
   * match that name.
   */
  @Bindable
  protected GasStationViewModel gasStationDetailViewModel;

  protected GasStationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      GasStationItemBinding headerInclude, GasStationBinding fuelSectionInclude,
      ProgressView progress, ScrollView scroll, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.fuelSectionInclude = fuelSectionInclude;
    this.progress = progress;
    this.scroll = scroll;
    this.button = button;
  }

  @Nullable
  public StoreDetailViewModel getStoreViewModel() {
    return storeViewModel;
  }

  @Nullable
  public GasStationAmenitiesHandler getGasStationViewModel() {
    return gasStationViewModel;
  }

  @Nullable
  public GasStationViewModel getGasStationDetailViewModel() {
    return gasStationDetailViewModel;
  }

  /**
   * The three setters are abstract, and the concrete binding the library creates supplies their
   * bodies. Each one accepts null.
   */
  public abstract void setStoreViewModel(@Nullable StoreDetailViewModel storeViewModel);

  public abstract void setGasStationViewModel(
      @Nullable GasStationAmenitiesHandler gasStationViewModel);

  public abstract void setGasStationDetailViewModel(
      @Nullable GasStationViewModel gasStationDetailViewModel);
}
