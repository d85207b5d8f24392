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
import mobile.selrinex.com.mfuel.fragments.fueling.viewmodel.FuelingViewModel;

/**
 * Binds the fueling screen: which pump is ready and the hint to begin fueling.
 */
public abstract class MfuelFuelingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPumpReady;

  @Bindable
  protected FuelingViewModel.ViewState mViewState;

  protected MfuelFuelingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHint, TextView tvPumpReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvPumpReady = tvPumpReady;
  }

  public abstract void setViewState(@Nullable FuelingViewModel.ViewState viewState);

  @Nullable
  public FuelingViewModel.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MfuelFuelingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MfuelFuelingFragmentBinding>inflateInternal(inflater, R.layout.mfuel_fueling_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MfuelFuelingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MfuelFuelingFragmentBinding bind(@NonNull View view) {
    return (MfuelFuelingFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mfuel_fueling_fragment);
  }
}
