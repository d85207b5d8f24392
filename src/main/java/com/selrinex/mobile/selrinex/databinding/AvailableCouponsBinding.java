/*
 * Connects a coupon card layout to an AvailableCouponsHomeViewModel. The constructor finds the
 * views through mapBindings, creates two click callbacks and marks the whole layout dirty.
 * setViewModel stores the model and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * reads those bits: either bit rebuilds the top-border drawable on emptyView, and bit 0x2 alone
 * reattaches the listeners and the heading flag. Clicks pass through _internalCallbackOnClick,
 * which reads the model at click time, so a model set later still gets the clicks without the
 * listeners being reattached.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class AvailableCouponsBinding extends AvailableCouponsHomeBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    /**
     * This layout has no include tags, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 5, 6 and 7 of the bindings array. Slots 0 to 4 are found through the
     * binding tags on those views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.available_coupon_list, 6);
        viewIdMap.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;

    public AvailableCouponsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7 from both the tagged
        // views and viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private AvailableCouponsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find this view, so the tag is free for
        // other uses.
        this.actionButton.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        actionClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setViewModel may change on any thread while
        // executeBindings reads and clears it.
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id this binding accepts. Any other id returns false and stores
        // nothing.
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.AvailableCouponsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.AvailableCouponsHomeViewModel ViewModel) {
        this.availableCouponsHomeViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the variable with id 33 changed, and
        // then schedules a rebind.
        notifyPropertyChanged(33);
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
            // Takes a copy of the flags and clears them under the lock. A change that arrives
            // during the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.AvailableCouponsHomeViewModel viewModel = availableCouponsHomeViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelColorResId = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelGetTopBorderRootGetContextViewModelColorResId = null;

        // 0x3 is 0x1 plus 0x2. After setViewModel alone the flags are 0x1, so 0x1 & 0x3 is
        // non-zero and the border is recomputed. The 0x2 check below gives 0x1 & 0x2 = 0, so the
        // listeners are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelColorResId = viewModel.getColorResId();
                    }
                    // The colour resource id read just above is passed into getTopBorder together
                    // with the root view's Context. With a null model both values keep their
                    // defaults of 0 and null.
                    if (viewModel != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGetTopBorderRootGetContextViewModelColorResId = viewModel.getTopBorder(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelColorResId);
                    }
        }
        // Bit 0x2 is set only by invalidateAll, so listeners and the accessibility heading are
        // applied on the first bind or a full invalidation, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            this.contentLayout.setOnClickListener(cardClickListener);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.descriptionText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is null, this passes a null drawable and the background of emptyView
            // is cleared.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelGetTopBorderRootGetContextViewModelColorResId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.AvailableCouponsHomeViewModel viewModel = availableCouponsHomeViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.AvailableCouponsHomeViewModel viewModel1 = availableCouponsHomeViewModel;
                // With no model set, the card click is ignored.
                boolean jAVA_OBJECT_NULL1 = (viewModel1) != (null);
                boolean jAVA_OBJECT_NULL = !(jAVA_OBJECT_NULL1);
                if (jAVA_OBJECT_NULL) {
                    break;
                }
                viewModel1.onCardTapped();
                break;
            }
            case 2: {
                // The action-button click calls the model only when one is set, and otherwise does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionButtonTapped();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
