package mobile.selrinex.com.mfuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.selrinex.com.mfuel.BR;
import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.AvailableStoresViewModel;

public class MfuelAvailableStoresFragmentBindingImpl extends MfuelAvailableStoresFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.rvStoreList, 2);
  }

  private long mDirtyFlags = -1L;

  public MfuelAvailableStoresFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MfuelAvailableStoresFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewState == variableId) {
      setViewState((AvailableStoresViewModel.ViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewState(@Nullable AvailableStoresViewModel.ViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AvailableStoresViewModel.ViewState viewState = mViewState;
    if ((dirtyFlags & 0x1L) != 0 && viewState != null) {
      this.progressBar.setVisibility(viewState.getLoadingVisibility());
    }

  }
}
