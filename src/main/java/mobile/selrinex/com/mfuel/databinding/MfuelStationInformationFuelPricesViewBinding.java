/*
 * Holds typed references to the five fuel price views and the fuel icon of one station price
 * layout. inflate creates the view tree and hands it to bind, which looks up all six children by
 * id in a fixed order. The binding is built only when every lookup succeeds, so each public field
 * is non-null for the binding's lifetime. The root is kept privately and exposed through getRoot.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.views.FuelView;

public final class MfuelStationInformationFuelPricesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FuelView fuelViewDiesel;

  @NonNull
  public final FuelView fuelViewE85;

  @NonNull
  public final FuelView fuelViewMidgrade;

  @NonNull
  public final FuelView fuelViewPremium;

  @NonNull
  public final FuelView fuelViewRegular;

  @NonNull
  public final ImageView ivFuelIcon;

  private MfuelStationInformationFuelPricesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FuelView fuelViewDiesel, @NonNull FuelView fuelViewE85,
      @NonNull FuelView fuelViewMidgrade, @NonNull FuelView fuelViewPremium,
      @NonNull FuelView fuelViewRegular, @NonNull ImageView ivFuelIcon) {
    this.rootView = rootView;
    this.fuelViewDiesel = fuelViewDiesel;
    this.fuelViewE85 = fuelViewE85;
    this.fuelViewMidgrade = fuelViewMidgrade;
    this.fuelViewPremium = fuelViewPremium;
    this.fuelViewRegular = fuelViewRegular;
    this.ivFuelIcon = ivFuelIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelStationInformationFuelPricesViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfuelStationInformationFuelPricesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only contributes layout parameters. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.mfuel_station_information_fuel_prices_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfuelStationInformationFuelPricesViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run diesel, E85, midgrade, premium, regular, then icon. With both premium and icon
      // absent, the break happens at premium and only that id is reported.
      id = R.id.fuelViewDiesel;
      FuelView fuelViewDiesel = ViewBindings.findChildViewById(rootView, id);
      if (fuelViewDiesel == null) {
        break missingId;
      }

      id = R.id.fuelViewE85;
      FuelView fuelViewE85 = ViewBindings.findChildViewById(rootView, id);
      if (fuelViewE85 == null) {
        break missingId;
      }

      id = R.id.fuelViewMidgrade;
      FuelView fuelViewMidgrade = ViewBindings.findChildViewById(rootView, id);
      if (fuelViewMidgrade == null) {
        break missingId;
      }

      id = R.id.fuelViewPremium;
      FuelView fuelViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (fuelViewPremium == null) {
        break missingId;
      }

      id = R.id.fuelViewRegular;
      FuelView fuelViewRegular = ViewBindings.findChildViewById(rootView, id);
      if (fuelViewRegular == null) {
        break missingId;
      }

      id = R.id.ivFuelIcon;
      ImageView ivFuelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelIcon == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here instead of the missing-view exception.
      return new MfuelStationInformationFuelPricesViewBinding((ConstraintLayout) rootView,
          fuelViewDiesel, fuelViewE85, fuelViewMidgrade, fuelViewPremium, fuelViewRegular,
          ivFuelIcon);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
