/*
 * The 8-slot array from mapBindings is unpacked into the parent's fields. The constructor clears
 * the tags on the root, title and action button, then creates a single ClickCallback with source
 * id 1. setVariable with id 34 stores the view model. On the static pass, executeBindings attaches
 * that callback and marks the title as an accessibility heading. A click reads rewardsViewModel at
 * the moment it fires and calls openCreditCardUrl only when the field is non-null.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

/**
 * Binds the credit card help layout (activity_mcc_rewards_help) to a RewardsViewModel and routes the help button click
 * back through it. Dirty bit 0x1 marks a new view model and bit 0x2 the one-time static bindings.
 */
public class RewardDetailBinding3Impl extends RewardDetailBinding3 implements ClickCallback.Listener {

    /**
     * This layout has no included layouts, so no include table is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id lookups fill slots 3 to 7; slots 1 and 2 (title and action button) are located
        // through their binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.how_do_rewards_work_container, 4);
        sViewsWithIds.put(R.id.mcc_help_image, 5);
        sViewsWithIds.put(R.id.mcc_help_instr, 6);
        sViewsWithIds.put(R.id.terms_link, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 8 slots: the root at 0, two tagged views at 1 and 2, and five id-mapped views at 3 to 7.
     */
    public RewardDetailBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RewardDetailBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.selrinex.mobile.widget.SpannableTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        // The callback already exists when this first invalidation runs, so the static pass can
        // attach it; its source id 1 is the value _internalCallbackOnClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment selects only the static bit; a pending 0x1 is dropped, and nothing
                // reads it.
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
        // 34 is the id that also goes to notifyPropertyChanged; any other id returns false so the
        // caller learns the variable is unknown here.
        if (34 == variableId) {
            setRewardsViewModel((RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setRewardsViewModel(@Nullable RewardsViewModel RewardsViewModel) {
        // The model is stored but not observed, so changes inside it trigger no rebind.
        this.rewardsViewModel = RewardsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps any bit set by another thread during binding for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the static bit matters here. A new view model needs no rebinding, because the click
        // callback reads rewardsViewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.titleView, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rewardsViewModel != null
        boolean rewardsViewModelJavaLangObjectNull = false;
        // rewardsViewModel
        RewardsViewModel rewardsViewModel = this.rewardsViewModel;



        // A click before setRewardsViewModel, or after it was set to null, does nothing.
        rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
        if (rewardsViewModelJavaLangObjectNull) {
            // callback invoke method
            rewardsViewModel.openCreditCardUrl();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardsViewModel
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
