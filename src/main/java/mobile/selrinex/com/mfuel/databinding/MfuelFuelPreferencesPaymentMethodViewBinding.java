package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel;

/**
 * Binds the payment method row: the chosen card, or the hint to add one.
 */
public abstract class MfuelFuelPreferencesPaymentMethodViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvPaymentAction;

  @Bindable
  protected PumpInfoViewModel.ViewState mViewState;

  protected MfuelFuelPreferencesPaymentMethodViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCardIcon, TextView tvCardName, TextView tvPaymentAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardIcon = ivCardIcon;
    this.tvCardName = tvCardName;
    this.tvPaymentAction = tvPaymentAction;
  }

  public abstract void setViewState(@Nullable PumpInfoViewModel.ViewState viewState);

  @Nullable
  public PumpInfoViewModel.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MfuelFuelPreferencesPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MfuelFuelPreferencesPaymentMethodViewBinding>inflateInternal(inflater, R.layout.mfuel_fuel_preferences_payment_method_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MfuelFuelPreferencesPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MfuelFuelPreferencesPaymentMethodViewBinding bind(@NonNull View view) {
    return (MfuelFuelPreferencesPaymentMethodViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mfuel_fuel_preferences_payment_method_view);
  }
}
