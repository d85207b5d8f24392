/*
 * Connects the pump-selection-beginning layout to a PumpInfoViewModel.ViewState. The view tree is
 * mapped once into an 11-slot array, the typed fields are cast out of it, and the two included
 * bindings are adopted as children. Four dirty bits track the two children, the view state and a
 * full invalidation; setViewState and child changes set them. executeBindings takes and clears the
 * bits under the lock, applies the state's enabled and visibility values, gives the same state to
 * both children and then runs their pending bindings. Invalidation, pending checks and the
 * lifecycle owner also reach both children.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.mfuel.BR;
import mobile.selrinex.com.mfuel.R;

public class MfuelPumpSelectionBeginningBindingImpl extends MfuelPumpSelectionBeginningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, and slots 5 and 6 take the included address and preference
        // layouts. The id-only views land in slots 7 to 10, which leaves slots 1 to 4 for the
        // warning view, progress bar, group and button.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"mfuel_address_view", "mfuel_fuel_preferences_view"},
            new int[] {5, 6},
            new int[] {R.layout.mfuel_address_view,
                R.layout.mfuel_fuel_preferences_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectPump, 7);
        sViewsWithIds.put(R.id.selectPumpViewContainer, 8);
        sViewsWithIds.put(R.id.tvSelectPump, 9);
        sViewsWithIds.put(R.id.rvPumpList, 10);
    }

    /* flag mapping
        flag 0 (0x1L): fuelAddressView
        flag 1 (0x2L): fuelPreferencesBottomSheet
        flag 2 (0x4L): viewState
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public MfuelPumpSelectionBeginningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MfuelPumpSelectionBeginningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the children are observed as fields 0 and 1, matching the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (mobile.selrinex.com.mfuel.databinding.MfuelAddressViewBinding) bindings[5]
            , (mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesViewBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (mobile.selrinex.com.mfuel.views.WarningView) bindings[1]
            );
        // Tags are cleared on the views this class drives and both children are adopted before
        // invalidateAll marks everything dirty.
        this.btnPayAndConnect.setTag(null);
        setContainedBinding(this.fuelAddressView);
        setContainedBinding(this.fuelPreferencesBottomSheet);
        this.progressGetPumpList.setTag(null);
        this.pumpSelectionGroup.setTag(null);
        this.pumpSelectionLayout.setTag(null);
        this.warningView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the invalidateAll bit 0x8, replacing the initial -1
                // (all bits set); both children are then invalidated too.
                mDirtyFlags = 0x8L;
        }
        fuelAddressView.invalidateAll();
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
        // Pending work in either child counts as pending for the whole screen, and it is checked
        // after this binding's own bits.
        if (fuelAddressView.hasPendingBindings()) {
            return true;
        }
        if (fuelPreferencesBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel.ViewState) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner, so any lifecycle-aware observation inside
        // them follows this screen.
        fuelAddressView.setLifecycleOwner(lifecycleOwner);
        fuelPreferencesBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFuelAddressView((mobile.selrinex.com.mfuel.databinding.MfuelAddressViewBinding) object, fieldId);
            case 1 :
                return onChangeFuelPreferencesBottomSheet((mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFuelAddressView(mobile.selrinex.com.mfuel.databinding.MfuelAddressViewBinding FuelAddressView, int fieldId) {
        // Only BR._all from the address binding sets bit 0x1. That bit is outside mask 0xc, so on
        // its own it does not reapply the view state, but the pass still runs the child's pending
        // bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPreferencesBottomSheet(mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesViewBinding FuelPreferencesBottomSheet, int fieldId) {
        // The same rule applies to the preferences binding, which uses bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStateGetWarningViewVisibility = 0;
        boolean viewStateGetPayAndConnectButtonEnabled = false;
        int viewStateGetLoadingVisibility = 0;
        int viewStateGetPumpInfoVisibility = 0;
        mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel.ViewState viewState = mViewState;

        // Mask 0xc is the viewState bit (0x4) or the invalidateAll bit (0x8). For example,
        // setViewState leaves flags at 0x4, and 0x4 & 0xc = 0x4, so the values are read. A child
        // change alone gives 0x1 & 0xc = 0, and this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null state the defaults remain: the button is disabled and every
                // visibility is 0, which is View.VISIBLE, so the loading indicator, pump info and
                // warning all show.
                if (viewState != null) {
                    // read viewState.getPayAndConnectButtonEnabled()
                    viewStateGetPayAndConnectButtonEnabled = viewState.getPayAndConnectButtonEnabled();
                    // read viewState.getLoadingVisibility()
                    viewStateGetLoadingVisibility = viewState.getLoadingVisibility();
                    // read viewState.getWarningViewVisibility()
                    viewStateGetWarningViewVisibility = viewState.getWarningViewVisibility();
                    // read viewState.getPumpInfoVisibility()
                    viewStateGetPumpInfoVisibility = viewState.getPumpInfoVisibility();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnPayAndConnect.setEnabled(viewStateGetPayAndConnectButtonEnabled);
            // The children receive the state here, before their bindings run below, so they work
            // from the state of this same pass.
            this.fuelAddressView.setViewState(viewState);
            this.fuelPreferencesBottomSheet.setViewState(viewState);
            this.progressGetPumpList.setVisibility(viewStateGetLoadingVisibility);
            this.pumpSelectionGroup.setVisibility(viewStateGetPumpInfoVisibility);
            this.warningView.setVisibility(viewStateGetWarningViewVisibility);
        }
        // Runs any pending bindings in each child whatever the mask held, so changes flagged by
        // 0x1 or 0x2 are applied here as well.
        executeBindingsOn(fuelAddressView);
        executeBindingsOn(fuelPreferencesBottomSheet);
    }
}
