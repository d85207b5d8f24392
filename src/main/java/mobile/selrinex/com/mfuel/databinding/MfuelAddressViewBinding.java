package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel;

/**
 * Binds the station address line above the pump list.
 */
public abstract class MfuelAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected PumpInfoViewModel.ViewState mViewState;

  protected MfuelAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  public abstract void setViewState(@Nullable PumpInfoViewModel.ViewState viewState);

  @Nullable
  public PumpInfoViewModel.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MfuelAddressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MfuelAddressViewBinding>inflateInternal(inflater, R.layout.mfuel_address_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MfuelAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MfuelAddressViewBinding bind(@NonNull View view) {
    return (MfuelAddressViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mfuel_address_view);
  }
}
