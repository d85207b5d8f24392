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
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel;

public class MfuelFuelPreferencesViewBindingImpl extends MfuelFuelPreferencesViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"mfuel_fuel_preferences_payment_method_view", "mfuel_fuel_preferences_receipt_option_view"}, new int[]{1, 2}, new int[]{R.layout.mfuel_fuel_preferences_payment_method_view, R.layout.mfuel_fuel_preferences_receipt_option_view});
    sViewsWithIds = new SparseIntArray();

  }

  private long mDirtyFlags = -1L;

  public MfuelFuelPreferencesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MfuelFuelPreferencesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesPaymentMethodViewBinding) bindings[1]
        , (mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesReceiptOptionViewBinding) bindings[2]
        );
    setContainedBinding(this.fuelPreferencesPaymentMethodView);
    setContainedBinding(this.fuelPreferencesReceiptOptionView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    fuelPreferencesPaymentMethodView.invalidateAll();
    fuelPreferencesReceiptOptionView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (fuelPreferencesPaymentMethodView.hasPendingBindings()) {
      return true;
    }
    if (fuelPreferencesReceiptOptionView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewState == variableId) {
      setViewState((PumpInfoViewModel.ViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewState(@Nullable PumpInfoViewModel.ViewState ViewState) {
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
    fuelPreferencesPaymentMethodView.setLifecycleOwner(lifecycleOwner);
    fuelPreferencesReceiptOptionView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PumpInfoViewModel.ViewState viewState = mViewState;
    if ((dirtyFlags & 0x1L) != 0 && viewState != null) {
      this.fuelPreferencesPaymentMethodView.setViewState(viewState);
    }
    executeBindingsOn(fuelPreferencesPaymentMethodView);
    executeBindingsOn(fuelPreferencesReceiptOptionView);
  }
}
