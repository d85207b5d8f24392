/*
 * Binds a header row: the item count goes in the title, the list name in the subtitle and a
 * localized content description on the root. The view model is stored but not observed, so only a
 * new setViewModel or invalidateAll marks it dirty. Changes inside the same view model do not
 * trigger a rebind. A full invalidation also sets screen-reader focus on the root rather than on
 * the text views and marks the root as an accessibility heading.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WeeklyAdTitleBinding extends WeeklyAdTitleBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are registered; all three views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeeklyAdTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the subtitle at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeeklyAdTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one-time accessibility bit; it is also inside the 0x3 mask, so a full
                // invalidation rereads the view model too.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8126480 is the id of the viewModel variable
        if (8126480 == variableId) {
            setViewModel((com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdHeaderViewModel ViewModel) {
        // No updateRegistration call here, so property changes inside the view model never reach
        // this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126480);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.selrinex.mobile.core.i18n.FormattedString viewModelContentDescription = null;
        java.lang.String viewModelItemCountText = null;
        com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelListName = null;

        // 0x3 is the view model bit 0x1 or the full bit 0x2; for example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is non-zero, so all three values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three values stay null, so both texts and the content
                // description are cleared.
                if (viewModel != null) {
                    // read viewModel.itemCountText
                    viewModelItemCountText = viewModel.getItemCountText();
                    // read viewModel.listName
                    viewModelListName = viewModel.getListName();
                    // read viewModel.contentDescription
                    viewModelContentDescription = viewModel.getContentDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelListName);
            // The content description goes on the root because the root, not the text views,
            // receives screen-reader focus.
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setContentDescription(this.mboundView0, viewModelContentDescription);
        }
        // Runs only on full invalidation, so a new view model alone never repeats this setup.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.titleText, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.subtitleText, false);
            // Marking the root as a heading lets screen-reader users jump between headers.
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.mboundView0, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.mboundView0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
