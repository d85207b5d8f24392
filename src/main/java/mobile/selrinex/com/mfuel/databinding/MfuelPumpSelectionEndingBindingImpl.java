/*
 * Implements the pump selection binding: it maps the inflated views into an eight-slot array,
 * stores the view state, and copies two state values into the views when a rebind runs. A long of
 * dirty bits records what changed: 0x1 for the nested preferences binding, 0x2 for the view state
 * and 0x4 for a full invalidation. setViewState and invalidateAll set bits and request a rebind.
 * executeBindings later reads and clears those bits under the lock, updates the pay button and
 * progress bar when the state or full-invalidation bit is set, and then runs the nested
 * preferences binding.
 */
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

/**
 * This is an implementation class of MfuelPumpSelectionEndingBinding.
 * It extends MfuelPumpSelectionEndingBinding
 * and this class contains methods to build the View UI.
 */
public class MfuelPumpSelectionEndingBindingImpl extends MfuelPumpSelectionEndingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots cover every mapped view; the include sits inside the view at slot 0, and its
    // binding is placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{"mfuel_fuel_preferences_view"}, new int[]{3}, new int[]{R.layout.mfuel_fuel_preferences_view});
    // Views that have ids but no expressions take slots 4 to 7; slots 0 to 2 are located without
    // this table, as the constructor's casts show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSelectPump, 4);
    sViewsWithIds.put(R.id.selectPumpViewContainer, 5);
    sViewsWithIds.put(R.id.tvSelectPump, 6);
    sViewsWithIds.put(R.id.rvPumpList, 7);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public MfuelPumpSelectionEndingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MfuelPumpSelectionEndingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count because one field is observed: the nested preferences
    // binding at local id 0, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesViewBinding) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.btnPayAndConnect.setTag(null);
    // Registers the included binding as a child, so it is linked to this binding's rebinds.
    setContainedBinding(this.fuelPreferencesBottomSheet);
    this.progressGetPumpList.setTag(null);
    this.pumpSelectionWithFuelPreferencesLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, replacing any pending bits with 0x4; since 0x4 & 0x6 is nonzero,
      // the next pass refreshes the state-bound views even when the state is unchanged.
      mDirtyFlags = 0x4L;
    }
    fuelPreferencesBottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so callers see the combined state.
    if (fuelPreferencesBottomSheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewState id is handled; any other id returns false and changes nothing. A non-null
    // value of another type throws ClassCastException at the cast.
    if (BR.viewState == variableId) {
      setViewState((PumpInfoViewModel.ViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable PumpInfoViewModel.ViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      // 0x2 marks the view state as changed; executeBindings tests it with the 0x6 mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewState);
    // The rebind is scheduled, not run here, so several setter calls in a row can share one
    // executeBindings pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFuelPreferencesChanged((mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFuelPreferencesChanged(MfuelFuelPreferencesViewBinding FuelPreferencesChanged0, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1; that bit lies outside the 0x6 mask, so
    // it makes hasPendingBindings true without touching this layout's own views.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included layout uses the same lifecycle.
    fuelPreferencesBottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps any bits set during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean payAndConnectButtonEnabled = false;
    int loadingVisibility = 0;
    mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel.ViewState viewState = mViewState;

    // The 0x6 mask covers the state bit 0x2 and the full-invalidation bit 0x4; with a null state
    // the defaults remain, which means a disabled button and loadingVisibility 0, which is
    // View.VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewState != null) {
          // read viewState.getLoadingVisibility()
          loadingVisibility = viewState.getLoadingVisibility();
          // read viewState.getPayAndConnectButtonEnabled()
          payAndConnectButtonEnabled = viewState.getPayAndConnectButtonEnabled();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.btnPayAndConnect.setEnabled(payAndConnectButtonEnabled);
      this.progressGetPumpList.setVisibility(loadingVisibility);
    }
    // Runs the included binding last, whatever bits were set, so its own pending changes apply in
    // the same pass.
    executeBindingsOn(fuelPreferencesBottomSheet);
  }
}
