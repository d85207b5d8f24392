package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesPaymentMethodViewBinding;
import mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesReceiptOptionViewBinding;
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel;

/**
 * Binds the fuel preferences sheet: payment method and receipt option rows.
 */
public abstract class MfuelFuelPreferencesViewBinding extends ViewDataBinding {
  @NonNull
  public final MfuelFuelPreferencesPaymentMethodViewBinding fuelPreferencesPaymentMethodView;

  @NonNull
  public final MfuelFuelPreferencesReceiptOptionViewBinding fuelPreferencesReceiptOptionView;

  @Bindable
  protected PumpInfoViewModel.ViewState mViewState;

  protected MfuelFuelPreferencesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MfuelFuelPreferencesPaymentMethodViewBinding fuelPreferencesPaymentMethodView, MfuelFuelPreferencesReceiptOptionViewBinding fuelPreferencesReceiptOptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelPreferencesPaymentMethodView = fuelPreferencesPaymentMethodView;
    this.fuelPreferencesReceiptOptionView = fuelPreferencesReceiptOptionView;
  }

  public abstract void setViewState(@Nullable PumpInfoViewModel.ViewState viewState);

  @Nullable
  public PumpInfoViewModel.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MfuelFuelPreferencesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MfuelFuelPreferencesViewBinding>inflateInternal(inflater, R.layout.mfuel_fuel_preferences_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MfuelFuelPreferencesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MfuelFuelPreferencesViewBinding bind(@NonNull View view) {
    return (MfuelFuelPreferencesViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mfuel_fuel_preferences_view);
  }
}
