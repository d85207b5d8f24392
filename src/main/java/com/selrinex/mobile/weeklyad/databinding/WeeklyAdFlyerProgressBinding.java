/*
 * Binds a WeeklyAdViewModel to the flyer layout, taking the flyer's content description and
 * visibility and the title's text and visibility from view model getters. setViewModel observes
 * the model, so each property change it reports arrives in onFieldChange, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then swaps the flags to zero under the lock
 * and refreshes only the views whose bits are set. invalidateAll sets the one bit that also runs
 * the accessibility setup along with every view model read.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flipp.flyerkit.FlyerView;
import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel;
import com.selrinex.mobile.widget.ProgressView;

public class WeeklyAdFlyerProgressBinding extends WeeklyAdFlyerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 means the view model was replaced or any of its properties changed; 0x2, 0x4
     * and 0x8 mark single property changes; 0x10 means full invalidation. The constructor's
     * invalidateAll overwrites the initial all-ones value.
     */
    private long mDirtyFlags = -1L;
    public WeeklyAdFlyerProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, and the private constructor casts index 0 to the
        // container, 1 to the flyer, 2 to the title and 3 to the progress view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeeklyAdFlyerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0, which setViewModel uses to observe the view
        // model.
        super(bindingComponent, root, 1
            , (FlyerView) bindings[1]
            , (ProgressView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.flyerView.setTag(null);
        this.progressView.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so only 0x10 remains. Every mask in executeBindings
            // includes 0x10, so all five view updates run, including the accessibility setup that
            // no other bit reaches.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8126480 == variableId) {
            setViewModel((WeeklyAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeeklyAdViewModel ViewModel) {
        // Moves the observation in slot 0 to the new model, so later property changes on it reach
        // onFieldChange. Passing null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126480);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId falls through and returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((WeeklyAdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(WeeklyAdViewModel object, int fieldId) {
        switch (fieldId) {
            // any property of the view model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: a notification with fieldId 8126492 sets 0x2. In executeBindings, 0x2 &
            // 0x13 is nonzero but 0x2 & 0x11, 0x15 and 0x19 are zero, so only the flyer visibility
            // is re-read and re-applied.
            case 8126492: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 8126473: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 8126489: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.printEnabledVisibility
        int viewModelPrintEnabledVisibility = 0;
        // viewModel.weeklyAdTitle
        String viewModelWeeklyAdTitle = null;
        // viewModel.errorMessage
        String viewModelErrorMessage = null;
        // viewModel.loadingVisibility
        int viewModelLoadingVisibility = 0;
        // viewModel
        WeeklyAdViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    // With a null view model the locals keep 0 and null, so the views receive
                    // visibility 0 and null text and content description.
                    if (viewModel != null) {
                        // read viewModel.printEnabledVisibility
                        viewModelPrintEnabledVisibility = viewModel.getPrintEnabledVisibility();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weeklyAdTitle
                        viewModelWeeklyAdTitle = viewModel.getWeeklyAdTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 4
            if (ViewDataBinding.getBuildSdkInt() >= 4) {

                // The content description is written only when getBuildSdkInt reports at least 4.
                this.flyerView.setContentDescription(viewModelWeeklyAdTitle);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.flyerView.setVisibility(viewModelPrintEnabledVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only after invalidateAll. The flyer and title become screen-reader
            // focusable; the progress view and container do not.
            AccessibilityBindings.setScreenReaderFocusable(this.flyerView, true);
            AccessibilityBindings.setScreenReaderFocusable(this.progressView, false);
            AccessibilityBindings.setScreenReaderFocusable(this.titleText, true);
            AccessibilityBindings.setScreenReaderFocusable(this.container, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The title view shows the error message; the weekly ad title feeds only the flyer's
            // content description.
            TextViewBindingAdapter.setText(this.titleText, viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.titleText.setVisibility(viewModelLoadingVisibility);
        }
    }
}
