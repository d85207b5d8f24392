/*
 * Binds a RewardSummaryViewModel to a labelled value row and marks the container as an
 * accessibility heading. The label comes from a string resource and the value from a localized
 * FormattedString. setViewModel stores the model, sets bit 0x1 and schedules a rebind.
 * executeBindings clears the bits under the lock and writes only the views whose bits are set.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardSummaryBinding extends RewardsBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView valueView;
    // state
    private long dirtyFlags = -1L;

    public RewardSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots come from the layout: the LinearLayout root, then the label and value text
        // views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private RewardSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares no observable slots, so the view model is read only after setViewModel marks it
        // dirty and is never watched for changes.
        super(bindingComponent, root, 0);
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.selrinex.mobile.core.i18n.FormattedString vmValue = null;
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardSummaryViewModel viewModel = this.viewModel;
        int vmLabelRes = 0;

        // 0x3 covers a model change and a full invalidate. With a null model, vmValue stays null
        // and vmLabelRes stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.getValue()
                vmValue = viewModel.getValue();
                // read viewModel.getLabelRes()
                vmLabelRes = viewModel.getLabelRes();
            }
        }
        // The heading flag never changes, so it is applied only on a full invalidate. For example,
        // setViewModel alone gives 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.layout, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) looks up vmLabelRes as a string resource id.
            this.labelView.setText(vmLabelRes);
            // The I18n adapter turns the FormattedString into the text the view shows.
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.valueView, vmValue);
        }
    }
}
