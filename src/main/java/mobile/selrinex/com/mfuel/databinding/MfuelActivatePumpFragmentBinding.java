package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.warning.viewmodel.ActivatePumpViewModel;
import mobile.selrinex.com.mfuel.views.WarningView;

/**
 * Binds the pump activation screen: progress while activating, the warning view on failure.
 */
public abstract class MfuelActivatePumpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WarningView warningView;

  @Bindable
  protected ActivatePumpViewModel.ViewState mViewState;

  protected MfuelActivatePumpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, WarningView warningView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.warningView = warningView;
  }

  public abstract void setViewState(@Nullable ActivatePumpViewModel.ViewState viewState);

  @Nullable
  public ActivatePumpViewModel.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MfuelActivatePumpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MfuelActivatePumpFragmentBinding>inflateInternal(inflater, R.layout.mfuel_activate_pump_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MfuelActivatePumpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MfuelActivatePumpFragmentBinding bind(@NonNull View view) {
    return (MfuelActivatePumpFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mfuel_activate_pump_fragment);
  }
}
