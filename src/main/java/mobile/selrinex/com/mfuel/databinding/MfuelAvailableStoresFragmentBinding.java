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
import androidx.recyclerview.widget.RecyclerView;
import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.AvailableStoresViewModel;

/**
 * Binds the store picker: the store list and its progress bar.
 */
public abstract class MfuelAvailableStoresFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStoreList;

  @Bindable
  protected AvailableStoresViewModel.ViewState mViewState;

  protected MfuelAvailableStoresFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView rvStoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvStoreList = rvStoreList;
  }

  public abstract void setViewState(@Nullable AvailableStoresViewModel.ViewState viewState);

  @Nullable
  public AvailableStoresViewModel.ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MfuelAvailableStoresFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MfuelAvailableStoresFragmentBinding>inflateInternal(inflater, R.layout.mfuel_available_stores_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MfuelAvailableStoresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MfuelAvailableStoresFragmentBinding bind(@NonNull View view) {
    return (MfuelAvailableStoresFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mfuel_available_stores_fragment);
  }
}
