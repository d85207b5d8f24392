/*
 * Binds an in-progress reward screen to a RewardViewModel and a RewardsActionListener, including a
 * nested binding for an included footer layout. Each setter stores its value, marks a dirty bit
 * and requests a rebind. executeBindings then reads the view model once, derives texts,
 * visibilities and progress bounds, and pushes them into the views, while one-time setup
 * (accessibility headings and click listeners) runs only on a full invalidate. The two click
 * callbacks read the listener when clicked, so replacing the listener needs no view update. The
 * nested binding is invalidated, given the lifecycle owner and executed together with this one.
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
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class InProgressRewardBinding extends PointsRewardsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Capacity 17 matches the bindings array. The include sits under root slot 0, and its
        // binding lands at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] { "view_reward_in_progress_footer" }, new int[] { 12 }, new int[] { com.selrinex.mobile.selrinex.R.layout.view_reward_in_progress_footer });
        sViewsWithIds = new SparseIntArray();
        // Indices 13 to 16 are looked up by view id rather than by tag, which is why none of them
        // has its tag cleared in the constructor below.
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.app_bar, 13);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.app_bar_extension, 14);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.reward_card, 15);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.reward_terms_container, 16);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Both listeners are created once in the constructor and attached to views only in the
     * full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * Bits in use are 0x1 (footer binding changed), 0x2 (view model set), 0x4 (listener set) and
     * 0x8 (full invalidate). Bits 0x10 to 0x80 are only set inside executeBindings, on its local
     * copy.
     */
    private long dirtyFlags = -1;

    public InProgressRewardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private InProgressRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included footer binding, which
        // onFieldChange handles as local field 0. The view arguments follow the superclass
        // parameter order, not index order.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
                , (android.view.View) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (RewardsBinding7) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.Button) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the included one, so the child's rebind requests are
        // handled through this binding.
        setContainedBinding(this.toolbarLayout);
        this.titleText.setTag(null);
        this.headerImage.setTag(null);
        this.pointProgress.setTag(null);
        this.balanceText.setTag(null);
        this.actionButton.setTag(null);
        this.detailsCard.setTag(null);
        this.helpText.setTag(null);
        this.summaryCard.setTag(null);
        this.rewardText.setTag(null);
        this.expiryText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        this.secondClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending 0x2 or 0x4 bit. That loses nothing,
            // because 0x8 alone passes the 0xa mask and recomputes every value. The included
            // binding is invalidated as well, so both rebind in full.
            dirtyFlags = 8;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested footer binding counts as pending work here, so a caller
        // waiting for this binding to settle also waits for the footer.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 and 34 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not consumed.
        if (31 == variableId) {
            setPointsViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel) variable);
        }
        else if (34 == variableId) {
            setPointsListener((com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPointsViewModel(@Nullable final com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel pointsViewModel) {
        // The field is written before the dirty bit is set under the lock. A pass that later takes
        // the same lock and sees 0x2 therefore also sees the new view model.
        this.pointsViewModel = pointsViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setPointsListener(@Nullable final com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener pointsListener) {
        this.pointsListener = pointsListener;
        synchronized(this) {
            // No block in executeBindings tests 0x4, because the click handlers read the listener
            // field at click time. This bit only keeps hasPendingBindings true until the next
            // pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings share one lifecycle owner.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included footer binding, so its property change
                // notifications arrive here.
                return onFooterBindingChanged((RewardsBinding7) object, fieldId);
        }
        return false;
    }
    private boolean onFooterBindingChanged(RewardsBinding7 FooterBinding, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true; any other property id from the footer returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then clearing them under the lock means bits a setter sets
            // during this pass stay in the field for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String pointsViewModelExpiryText = null;
        java.lang.CharSequence pointsViewModelInProgressRewardName = null;
        boolean pointsViewModelHasRewardHistory = false;
        java.lang.String pointsViewModelBalanceText = null;
        java.lang.String helpTextAndroidStringStartedWithPurchasePointsViewModelStartingDate = null;
        java.lang.String pointsViewModelStartingDate = null;
        java.lang.String pointsViewModelPointsFooter = null;
        java.lang.Number pointsViewModelPointGoal = null;
        com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward pointsViewModelInProgressSavedReward = null;
        int detailsCardAndroidVisibility = 0;
        int summaryCardAndroidVisibility = 0;
        int pointProgressAndroidProgress = 0;
        java.lang.String headerImageAndroidSrcPointsViewModelInProgressSavedRewardImageUrl = null;
        boolean pointsViewModelHasSavedReward = false;
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel pointsViewModel = this.pointsViewModel;
        int pointProgressAndroidMax = 0;
        java.lang.Number pointsViewModelPointProgressValue = null;

        // 0xa is 0x2 or 0x8, meaning a new view model or a full invalidate. A listener-only change
        // skips every read and view update below.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null view model every local keeps its default: null texts, both cards
                // GONE, progress 0 of max 0, and no image URL.
                if (pointsViewModel != null) {
                    // read pointsViewModel.expiryText
                    pointsViewModelExpiryText = pointsViewModel.getExpiryText();
                    // read pointsViewModel.inProgressRewardName
                    pointsViewModelInProgressRewardName = pointsViewModel.getInProgressRewardName();
                    // read pointsViewModel.hasRewardHistory
                    pointsViewModelHasRewardHistory = pointsViewModel.hasRewardHistory();
                    // read pointsViewModel.getBalanceText(context)
                    pointsViewModelBalanceText = pointsViewModel.getBalanceText(getRoot().getContext());
                    // read pointsViewModel.startingDate
                    pointsViewModelStartingDate = pointsViewModel.getStartingDate();
                    // read pointsViewModel.pointsFooter
                    pointsViewModelPointsFooter = pointsViewModel.getPointsFooter();
                    // read pointsViewModel.pointProgressValue
                    pointsViewModelPointProgressValue = pointsViewModel.getPointProgressValue();
                    // read pointsViewModel.inProgressSavedReward
                    pointsViewModelInProgressSavedReward = pointsViewModel.getInProgressSavedReward();
                    // read pointsViewModel.hasSavedReward
                    pointsViewModelHasSavedReward = pointsViewModel.hasSavedReward();
                    // read pointsViewModel.pointGoal
                    pointsViewModelPointGoal = pointsViewModel.getPointGoal();
                }


            if ((dirtyFlags & 0xaL) != 0) {

                    if(pointsViewModelHasRewardHistory) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    if(pointsViewModelHasSavedReward) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }


                // read pointsViewModelHasRewardHistory ? View.VISIBLE : View.GONE
                detailsCardAndroidVisibility = ((pointsViewModelHasRewardHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/started_with_purchase
                helpTextAndroidStringStartedWithPurchasePointsViewModelStartingDate = helpText.getResources().getString(R.string.started_with_purchase, pointsViewModelStartingDate);
                // read pointsViewModelHasSavedReward ? View.VISIBLE : View.GONE
                summaryCardAndroidVisibility = ((pointsViewModelHasSavedReward) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read pointsViewModelPointProgressValue
                pointProgressAndroidProgress = ((pointsViewModelPointProgressValue) != (null)? (pointsViewModelPointProgressValue.intValue()) : 0);


                // read pointsViewModel.inProgressSavedReward.imageUrl
                if (pointsViewModelInProgressSavedReward != null) {
                    // The image URL stays null when there is no saved reward, and that null is
                    // still passed to loadImage below.
                    headerImageAndroidSrcPointsViewModelInProgressSavedRewardImageUrl = pointsViewModelInProgressSavedReward.getImageUrl();
                }


                // read pointsViewModelPointGoal
                pointProgressAndroidMax = ((pointsViewModelPointGoal) != (null)? (pointsViewModelPointGoal.intValue()) : 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The footer binding receives the same view model, cast to the type its setter takes,
            // so it changes on the same triggers as this screen.
            this.toolbarLayout.setViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel) pointsViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pointsViewModelInProgressRewardName);
            com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.headerImage, headerImageAndroidSrcPointsViewModelInProgressSavedRewardImageUrl);
            // Both progress and max come from Number values truncated by intValue. For example, a
            // value of 12.7 against a goal of 500 passes 12 and 500; a null on either side passes
            // 0.
            com.selrinex.mobile.utils.bindingadapter.ProgressBindingAdapters.setPointProgress(this.pointProgress, pointProgressAndroidProgress, pointProgressAndroidMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, pointsViewModelBalanceText);
            // If hasRewardHistory is true detailsCard is shown; if false it is set to GONE and
            // takes no space. summaryCard follows hasSavedReward the same way.
            this.detailsCard.setVisibility(detailsCardAndroidVisibility);
            // The started_with_purchase string is formatted with the starting date as its
            // argument, and that argument is null when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, helpTextAndroidStringStartedWithPurchasePointsViewModelStartingDate);
            this.summaryCard.setVisibility(summaryCardAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, pointsViewModelExpiryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, pointsViewModelPointsFooter);
        }
        // 0x8 is only set by invalidateAll. These settings are therefore applied on the first pass
        // and after each full invalidate, never on an ordinary view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.actionButton, true);
            // Tapping detailsCard fires callback 2 (onDismissed), and tapping summaryCard fires
            // callback 1 (onAction).
            this.detailsCard.setOnClickListener(secondClickListener);
            this.summaryCard.setOnClickListener(firstClickListener);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.rewardText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.footerText, true);
        }
        // Runs the footer's pending bindings in this same pass, so a view model handed to it above
        // is applied now rather than on a later frame.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was given in the constructor; the clicked view
        // argument is not used.
        switch(sourceId) {
            case 1: {
                // The listener is read into a local once, so the null check and the call use the
                // same reference even if setPointsListener runs meanwhile. With no listener set,
                // the click does nothing.
                com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener pointsListener = this.pointsListener;
                // pointsListener != null
                boolean pointsListenerJavaLangObjectNull = false;
                pointsListenerJavaLangObjectNull = (pointsListener) != (null);
                if (pointsListenerJavaLangObjectNull) {



                        pointsListener.onAction();
                }
                break;
            }
            case 2: {
                // Same pattern as case 1, but for the detailsCard callback, which ends in
                // onDismissed.
                com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener pointsListener = this.pointsListener;
                // pointsListener != null
                boolean pointsListenerJavaLangObjectNull = false;
                pointsListenerJavaLangObjectNull = (pointsListener) != (null);
                if (pointsListenerJavaLangObjectNull) {



                        pointsListener.onDismissed();
                }
                break;
            }
        }
    }
}
