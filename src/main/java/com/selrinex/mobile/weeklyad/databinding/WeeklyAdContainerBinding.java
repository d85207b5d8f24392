/*
 * Binds a page layout that embeds two child layouts, a print view and a hybrid view, and hands one
 * WeeklyAdViewModel to both. Inputs that change set bits in mDirtyFlags and ask for a rebind: a
 * new view model, a full invalidation, or a change reported by a child or by the view model.
 * executeBindings reads and clears those bits under a lock and passes the view model to the
 * children only when the view-model bit or the full-invalidate bit is set. It applies one-time
 * accessibility setup and then runs any pending bindings on both children.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WeeklyAdContainerBinding extends WeeklyAdPageBinding {

    /**
     * Four slots, one per view or child binding that mapBindings gathers; the count must match the
     * 4 passed in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that holds the includes; the print layout fills slot 2 and the hybrid
        // layout fills slot 3, which is why the private constructor reads bindings[2] as the flyer
        // binding and bindings[3] as the hybrid binding.
        sIncludes.setIncludes(0, 
            new String[]{ "view_weekly_ad_print_view","view_weekly_ad_hybrid"},
            new int[]{ 2, 3},
            new int[]{ com.selrinex.mobile.selrinex.weeklyad.R.layout.view_weekly_ad_print_view, com.selrinex.mobile.selrinex.weeklyad.R.layout.view_weekly_ad_hybrid});
        // The app bar has an id but no binding tag, so registering it here puts it in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.weeklyad.R.id.app_bar, 1);
    }

    public WeeklyAdContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeeklyAdContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 is the hybrid child, 1 is the view model and 2 is the
        // print child, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.selrinex.mobile.weeklyad.databinding.WeeklyAdHybridBaseBinding) bindings[3]
            , (com.selrinex.mobile.weeklyad.databinding.WeeklyAdFlyerBinding) bindings[2]
            );
        // Clearing the tag left by the layout stops later lookups from treating this view as still
        // unbound.
        this.container.setTag(null);
        setContainedBinding(this.hybridBinding);
        setContainedBinding(this.printBinding);
        setRootTag(root);
        // Marks everything dirty at once so the first rebind does the one-time setup and hands the
        // view model to the children.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x8 is left; that is enough, because
                // executeBindings tests 0xa (0x8 | 0x2) before handing over the view model.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty bits, so they must be invalidated separately or they
        // would skip their own one-time setup.
        printBinding.invalidateAll();
        hybridBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or either child still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (printBinding.hasPendingBindings()) {
            return true;
        }
        if (hybridBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the view model, so a caller can tell that
        // nothing was set.
        boolean variableSet = true;
        // 8126480 is the id of the viewModel variable
        if (8126480 == variableId) {
            setViewModel((com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel ViewModel) {
        // Observes the new view model under local field 1 in place of the previous one; a null
        // stops observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is one of the two bits executeBindings tests before calling setViewModel on
            // the children.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126480);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each change to the handler for the observed field that reported it; any unknown id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onHybridBindingChanged((com.selrinex.mobile.weeklyad.databinding.WeeklyAdHybridBaseBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel) object, fieldId);
            case 2 :
                return onPrintBindingChanged((com.selrinex.mobile.weeklyad.databinding.WeeklyAdFlyerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHybridBindingChanged(com.selrinex.mobile.weeklyad.databinding.WeeklyAdHybridBaseBinding HybridBinding, int fieldId) {
        // Only field id 0, meaning the whole child changed, sets a bit; any other field id returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPrintBindingChanged(com.selrinex.mobile.weeklyad.databinding.WeeklyAdFlyerBinding PrintBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        printBinding.setLifecycleOwner(lifecycleOwner);
        hybridBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel viewModel = mViewModel;
        // 0xa is the view-model bit 0x2 plus the full bit 0x8; for example, after invalidateAll
        // the flags are 0x8, and 0x8 & 0xa = 0x8, so both children get the current view model.
        if ((dirtyFlags & 0xaL) != 0) {

                this.hybridBinding.setViewModel(viewModel);
                this.printBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only on full invalidation, because this setting never depends on the view
                // model.
                com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.container, false);
        }
        // The children run after they receive the view model, so their own bindings read the new
        // one in the same pass.
        executeBindingsOn(printBinding);
        executeBindingsOn(hybridBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hybridBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): printBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
