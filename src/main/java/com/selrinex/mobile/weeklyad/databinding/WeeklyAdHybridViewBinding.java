/*
 * Binds the hybrid weekly-ad layout: a coordinator root with a bottom sheet, a pager, previous and
 * next arrows, a page indicator title, a share or toggle icon and its label. Changes to the whole
 * view model or to one of its bindable properties each set a bit in mDirtyFlags. executeBindings
 * then reads only the getters whose bits are set and pushes those values into the matching views.
 * A full invalidation also runs one-time setup of screen-reader focus, traversal order and click
 * listeners. Clicks on the header, the previous arrow or the next arrow come back through
 * _internalCallbackOnClick, which calls the view model action chosen by source id.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing ClickHandler lets each ClickCallbackListener pass its source id back to
 * _internalCallbackOnClick.
 */
public class WeeklyAdHybridViewBinding extends WeeklyAdHybridBaseBinding implements com.selrinex.mobile.weeklyad.generated.callback.ClickCallbackListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id registration; each bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Listeners 8, 9 and 10 carry source ids 1, 2 and 3, which pick the toggle, previous and next
     * actions in the click switch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public WeeklyAdHybridViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, matching the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WeeklyAdHybridViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes follow tag order in the layout, not field order; for example, the fade
        // view is slot 2 and the view pager is slot 6.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.fadeView.setTag(null);
        this.shadowView.setTag(null);
        this.closeIcon.setTag(null);
        this.topGuideline.setTag(null);
        this.bottomGuideline.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.overlay.setTag(null);
        this.bottomSheet.setTag(null);
        this.headerFrame.setTag(null);
        this.shareIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.selrinex.mobile.weeklyad.generated.callback.ClickCallbackListener(this, 2);
        mCallback10 = new com.selrinex.mobile.weeklyad.generated.callback.ClickCallbackListener(this, 3);
        mCallback8 = new com.selrinex.mobile.weeklyad.generated.callback.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough for a full bind, because every read mask below
                // (0x91, 0x83, 0x89, 0xc1, 0x85, 0xa1) includes bit 0x80.
                mDirtyFlags = 0x80L;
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
            setViewModel((com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel ViewModel) {
        // Observes the view model as local field 0, so its property changes arrive in
        // onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every read mask, so a new view model rereads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126480);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 0x1; each other property id sets
        // the single bit shown for it in the flag mapping, so only that property is reread.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 8126476: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 8126477: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 8126475: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 8126479: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 8126490: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 8126491: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change during this pass sets new
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewToggleLabelStringMboundView4AndroidStringViewModelViewToggleLabelStringOverrideNull = null;
        android.graphics.drawable.Drawable viewModelViewToggleIconDrawableShareIconAndroidDrawableViewModelViewToggleIconDrawableShareIconNull = null;
        android.graphics.drawable.Drawable viewModelShadowDrawable = null;
        int viewModelPreviousVisibility = 0;
        com.selrinex.mobile.core.i18n.FormattedString viewModelPageIndicatorText = null;
        int viewModelViewToggleIconResource = 0;
        int viewModelViewToggleLabelString = 0;
        int viewModelShadowDrawableResource = 0;
        int viewModelNextVisibility = 0;

        com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel viewModel = mViewModel;
        // 0xff covers all eight bits; when none is set, nothing is read and nothing below is
        // applied.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is the full bit 0x80, the page indicator bit 0x10 and the view model bit 0x1; a
            // change to the indicator alone gives 0x10, and 0x10 & 0x91 is non-zero.
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageIndicatorText
                    viewModelPageIndicatorText = viewModel.getPageIndicatorText();
                }
            }
            // 0x83 combines the full bit, the shadow resource bit 0x2 and the view model bit.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShadowDrawableResource()
                        viewModelShadowDrawableResource = viewModel.getShadowDrawableResource();
                    }
                // This repeats the outer mask, so inside this block it is always true; the
                // drawable is loaded from the resource id read just above.
                if((dirtyFlags & 0x83L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadCompatDrawable(context, viewModel.getShadowDrawableResource())
                            viewModelShadowDrawable = viewModel.loadCompatDrawable(getRoot().getContext(), viewModelShadowDrawableResource);
                        }
                }
            }
            // 0x89 combines the full bit, the toggle icon bit 0x8 and the view model bit.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getToggleIconResource()
                        viewModelViewToggleIconResource = viewModel.getToggleIconResource();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadVectorDrawable(context, viewModel.getToggleIconResource())
                            viewModelViewToggleIconDrawableShareIconAndroidDrawableViewModelViewToggleIconDrawableShareIconNull = viewModel.loadVectorDrawable(getRoot().getContext(), viewModelViewToggleIconResource);
                        }
                }
            }
            // 0xc1 combines the full bit, the next visibility bit 0x40 and the view model bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextVisibility
                        viewModelNextVisibility = viewModel.getNextVisibility();
                    }
            }
            // 0x85 combines the full bit, the toggle label bit 0x4 and the view model bit; the
            // label string is resolved from the resource id with the root view's context.
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getToggleLabelResource()
                    viewModelViewToggleLabelString = viewModel.getToggleLabelResource();
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getStringResource(context, viewModel.getToggleLabelResource())
                        viewModelViewToggleLabelStringMboundView4AndroidStringViewModelViewToggleLabelStringOverrideNull = viewModel.getStringResource(getRoot().getContext(), viewModelViewToggleLabelString);
                    }
                }
            }
            // 0xa1 combines the full bit, the previous visibility bit 0x20 and the view model bit.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousVisibility
                        viewModelPreviousVisibility = viewModel.getPreviousVisibility();
                    }
            }
        }
        // With a null view model the value stays 0, which is View.VISIBLE, so the arrow shows.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.previousButton.setVisibility(viewModelPreviousVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // A null drawable, as with no view model, clears the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareIcon, viewModelViewToggleIconDrawableShareIconAndroidDrawableViewModelViewToggleIconDrawableShareIconNull);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The indicator text is a FormattedString, so it goes through the localization adapter
            // rather than plain setText.
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.titleText, viewModelPageIndicatorText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.nextButton.setVisibility(viewModelNextVisibility);
        }
        // Runs only on full invalidation, since none of these settings depend on the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.fadeView, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.shadowView, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.closeIcon, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.topGuideline, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.bottomGuideline, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.mboundView0, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.mboundView4, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.overlay, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.bottomSheet, false);
            // The header frame uses callback source id 1, so tapping it calls toggleViewMode.
            this.headerFrame.setOnClickListener(mCallback8);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.headerFrame, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.shareIcon, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.recyclerView, false);
            // Traversal order is set by resource id, so screen readers visit the title after the
            // bottom-sheet bar whatever order the layout places it in.
            this.titleText.setAccessibilityTraversalAfter(com.selrinex.mobile.selrinex.weeklyad.R.id.weekly_ad_bottom_sheet_bar);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.titleText, true);
            this.previousButton.setAccessibilityTraversalAfter(com.selrinex.mobile.selrinex.weeklyad.R.id.weekly_ad_hybrid_view_pager_indicator);
            // The previous arrow uses source id 2 and is read between the page indicator and the
            // pager.
            this.previousButton.setOnClickListener(mCallback9);
            this.previousButton.setAccessibilityTraversalBefore(com.selrinex.mobile.selrinex.weeklyad.R.id.weekly_ad_view_pager);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.previousButton, true);
            // The next arrow uses source id 3 and is read after the left arrow and before the
            // hybrid list.
            this.nextButton.setOnClickListener(mCallback10);
            this.nextButton.setAccessibilityTraversalAfter(com.selrinex.mobile.selrinex.weeklyad.R.id.weekly_ad_left_arrow);
            this.nextButton.setAccessibilityTraversalBefore(com.selrinex.mobile.selrinex.weeklyad.R.id.weekly_ad_hybrid_list);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.nextButton, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.viewPager, false);
        }
        // The shadow drawable becomes the fade view's background; null clears it.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fadeView, viewModelShadowDrawable);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The toggle label goes to the untagged text view at slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelViewToggleLabelStringMboundView4AndroidStringViewModelViewToggleLabelStringOverrideNull);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // mViewModel is copied into a local once, so a setViewModel on another thread cannot make
        // it null between the check and the call; a null view model or an unknown source id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.goToPreviousPage()
                    viewModel.goToPreviousPage();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.goToNextPage()
                    viewModel.goToNextPage();
                }
                break;
            }
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toggleViewMode()
                    viewModel.toggleViewMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.shadowDrawableResource
        flag 2 (0x4L): viewModel.viewToggleLabelString
        flag 3 (0x8L): viewModel.viewToggleIconResource
        flag 4 (0x10L): viewModel.pageIndicatorText
        flag 5 (0x20L): viewModel.previousVisibility
        flag 6 (0x40L): viewModel.nextVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
