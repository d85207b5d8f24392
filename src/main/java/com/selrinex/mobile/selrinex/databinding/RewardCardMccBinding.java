/*
 * Binds a rewards gauge layout to CreditCardGaugeBinding: a view model fills the remaining-amount
 * text and the circular gauge, and two click callbacks forward taps to a listener. setVariable
 * routes variable ids 33 and 34 to the two setters. Each setter stores its value, sets its dirty
 * bit, notifies observers and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock and applies only the groups those bits select. The click callbacks read
 * rewardsListener at tap time, so a listener set later takes effect without rebinding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class RewardCardMccBinding extends CreditCardGaugeBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mccHeader;
    @Nullable
    private final android.view.View.OnClickListener expandClickListener;
    @Nullable
    private final android.view.View.OnClickListener detailClickListener;

    // 1 = view model changed, 2 = listener changed, 4 = full rebind
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so all 21 slots are views: 0 to 7 are found by binding
        // tags and 8 to 20 by the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.app_bar_extension, 9);
        sViewsWithIds.put(R.id.reward_card, 10);
        sViewsWithIds.put(R.id.mcc_detail_main_card, 11);
        sViewsWithIds.put(R.id.reward_mcc_gauge_container, 12);
        sViewsWithIds.put(R.id.mcc_image_view, 13);
        sViewsWithIds.put(R.id.mcc_description, 14);
        sViewsWithIds.put(R.id.mcc_opt_container, 15);
        sViewsWithIds.put(R.id.mcc_action_button_container, 16);
        sViewsWithIds.put(R.id.mcc_in_progress_divider, 17);
        sViewsWithIds.put(R.id.mcc_in_progress_personal_remaining_copy, 18);
        sViewsWithIds.put(R.id.mcc_in_progress_footer_center_divider, 19);
        sViewsWithIds.put(R.id.mcc_in_progress_update_info, 20);
    }

    public RewardCardMccBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds)
        );
    }

    private RewardCardMccBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false
        // for every input.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.Button) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge) bindings[2]
                , (android.widget.FrameLayout) bindings[12]
        );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mccHeader = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mccHeader.setTag(null);
        this.mccWaitingText.setTag(null);
        this.mccMoreOptions.setTag(null);
        this.mccSummaryText.setTag(null);
        this.mccSeeDetails.setTag(null);
        this.mccAvailableAmount.setTag(null);
        this.mccCircleGauge.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick. As wired in
        // executeBindings, 1 belongs to mccMoreOptions and 2 to mccSeeDetails.
        this.expandClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        this.detailClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The literal ids 33 and 34 must match the generated variable ids for the view model and
        // the listener. Any other id returns false, so the caller knows it was not consumed.
        if (33 == variableId) {
            setCreditCardViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel) variable);
        } else if (34 == variableId) {
            setRewardsListener((com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreditCardViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel ccvm) {
        this.creditCardViewModel = ccvm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers under the same id that setVariable accepts, then schedules a rebind;
        // the view model's values are read only when that rebind runs.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setRewardsListener(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener rewardsViewListener) {
        this.rewardsListener = rewardsViewListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel creditCardViewModel = this.creditCardViewModel;
        java.lang.String creditCardViewModelRemainingAmount = null;
        float creditCardViewModelProgress2 = 0f;
        float creditCardViewModelTarget2 = 0f;

        // Mask 5 is bit 1 (view model) plus bit 4 (full rebind). With a null view model the text
        // stays null and both gauge values stay 0f, so the views are reset rather than left
        // showing old values.
        if ((dirtyFlags & 5L) != 0) {


            if ((dirtyFlags & 5L) != 0) {
                if (creditCardViewModel != null) {
                    creditCardViewModelProgress2 = creditCardViewModel.getProgress2();
                    creditCardViewModelRemainingAmount = creditCardViewModel.getRemainingAmount();
                    creditCardViewModelTarget2 = creditCardViewModel.getTarget2();
                }
            }
        }
        // Bit 4 is set only by invalidateAll. The click listeners and accessibility headings are
        // therefore attached on a full rebind, not on each view model change.
        if ((dirtyFlags & 4L) != 0) {

            this.mccMoreOptions.setOnClickListener(this.expandClickListener);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.mccSummaryText, true);
            this.mccSeeDetails.setOnClickListener(this.detailClickListener);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.mccAvailableAmount, true);
        }
        if ((dirtyFlags & 5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mccWaitingText, creditCardViewModelRemainingAmount);
            // The target goes first and the progress second, matching the adapter's parameter
            // order.
            com.selrinex.mobile.utils.bindingadapter.ProgressBindingAdapters.setCircleProgress(this.mccCircleGauge, creditCardViewModelTarget2, creditCardViewModelProgress2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Reads the listener at click time, so a tap before any listener is set does nothing.
        // Source 1 calls onSuccess and source 2 calls onFailure.
        switch (sourceId) {
            case 1: {
                boolean rootViewModelJavaLangObjectNull = false;
                com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener rootViewModel = this.rewardsListener;

                rootViewModelJavaLangObjectNull = (rootViewModel) != (null);
                if (rootViewModelJavaLangObjectNull) {


                    rootViewModel.onSuccess();
                }
                break;
            }
            case 2: {
                boolean rootViewModelJavaLangObjectNull = false;
                com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener rootViewModel = this.rewardsListener;

                rootViewModelJavaLangObjectNull = (rootViewModel) != (null);
                if (rootViewModelJavaLangObjectNull) {


                    rootViewModel.onFailure();
                }
                break;
            }
        }
    }
}
