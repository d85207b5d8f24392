/*
 * Exposes a gas-station home card: an action button, five fuel-price views, price and address
 * labels, the station name and address, and a divider. The GasStationHomeViewModel held here is
 * the model the layout's expressions read. Several fields take arguments of other names, so the
 * constructor's argument order, not the field names, decides which view each field holds.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelView;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.GasStationHomeViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class GasStationHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * One of five FuelView fields; each shows one fuel type's price and is set once in the
   * constructor.
   */
  @NonNull
  public final FuelView regularFuel;

  @NonNull
  public final FuelView premiumFuel;

  @NonNull
  public final FuelView dieselFuel;

  @NonNull
  public final FuelView ethanolFuel;

  @NonNull
  public final FuelView extraFuel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final FullWordEllipsisTextView stationName;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final FullWordEllipsisTextView stationAddress;

  @NonNull
  public final View divider;

  @Bindable
  protected GasStationHomeViewModel mGasStationHomeViewModel;

  /**
   * Views arrive in layout order, interleaved with containers and labels that are not stored.
   */
  protected GasStationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FuelView regularFuel, View divider, FuelView premiumFuel,
      LinearLayout fuelscontainer, HorizontalScrollView gasStationHome, FuelView dieselFuel,
      FuelView ethanolFuel, TextView pricingByHours, FuelView extraFuel, TextView fuelLabel,
      FullWordEllipsisTextView stationHeader, TextView pharmacyName,
      FullWordEllipsisTextView pharmacyAddress, View afterDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.regularFuel = regularFuel;
    this.premiumFuel = premiumFuel;
    this.dieselFuel = dieselFuel;
    this.ethanolFuel = ethanolFuel;
    this.extraFuel = extraFuel;
    // priceLabel takes the fuelLabel argument and stationName takes stationHeader, so their field
    // names differ from the argument names.
    this.priceLabel = fuelLabel;
    this.stationName = stationHeader;
    this.addressLabel = pharmacyName;
    this.stationAddress = pharmacyAddress;
    this.divider = afterDivider;
  }
}
