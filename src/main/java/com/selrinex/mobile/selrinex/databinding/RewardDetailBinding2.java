/*
 * Binds the reward detail screen to a RewardViewModel and a RewardsActionListener, and drives an
 * included footer binding. setViewModel and setListeners set bits 0x2 and 0x4 and request a
 * rebind. executeBindings recomputes title, image, gauge, balance, card visibility and card texts
 * when 0x2 or the full-invalidate bit 0x8 is set. It wires clicks and accessibility headings only
 * on 0x8, hands the view model to the include, then runs the include's bindings. Card clicks
 * return through _internalCallbackOnClick, which calls whichever listener is held at click time.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class RewardDetailBinding2 extends RewardsBinding2 implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include list is sized to the 19 binding slots. The entry for index 0 says the root
        // directly contains one view_reward_in_progress_footer include, whose binding goes in slot
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"view_reward_in_progress_footer"},
            new int[] {12},
            new int[] {com.selrinex.mobile.selrinex.R.layout.view_reward_in_progress_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 13 to 18, after the expression views in slots 1 to 11 and the
        // include in slot 12, so 19 slots in all.
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.app_bar, 13);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.app_bar_extension, 14);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.reward_card, 15);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.reward_image_container, 16);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.reward_terms_container, 17);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.reward_terms_layout, 18);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RewardDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RewardDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, field 0, which is the footer include handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (android.view.View) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.selrinex.mobile.selrinex.databinding.RewardsBinding7) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        // Links the include to this binding so its rebind requests are routed through this one.
        setContainedBinding(this.headerInclude);
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.gauge.setTag(null);
        this.balanceText.setTag(null);
        this.actionButton.setTag(null);
        this.firstCard.setTag(null);
        this.firstCardText.setTag(null);
        this.secondCard.setTag(null);
        this.secondCardText.setTag(null);
        this.thirdCardText.setTag(null);
        this.fourthCardText.setTag(null);
        setRootTag(root);
        // Both callbacks are created before invalidateAll, so the first pass, which attaches them
        // on bit 0x8, never finds them null.
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate here also invalidates the include, which must already have
                // been set by the superclass constructor.
                mDirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending for this binding as well.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31 and 34 are accepted; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel) variable);
        }
        else if (34 == variableId) {
            setListeners((com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setListeners(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener Listeners) {
        this.listeners = Listeners;
        synchronized(this) {
            // Bit 0x4 has no block of its own in executeBindings, because clicks read
            // this.listeners when they happen; the pass it triggers only flushes the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner, so both observe under the same
        // lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the footer, is observed; any other id reports no change.
                return onFooterChanged((com.selrinex.mobile.selrinex.databinding.RewardsBinding7) object, fieldId);
        }
        return false;
    }
    private boolean onFooterChanged(com.selrinex.mobile.selrinex.databinding.RewardsBinding7 Footer, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the footer changed as a whole: bit 0x1 is set and true is returned
            // so a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThirdCardText = null;
        boolean viewModelFirstCardVisible = false;
        java.lang.CharSequence viewModelTitleText = null;
        int viewModelFirstCardVisibility = 0;
        java.lang.String viewModelBalanceText = null;
        com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward viewModelReward = null;
        java.lang.String viewModelRewardImageUrl = null;
        int viewModelSecondCardVisibility = 0;
        boolean viewModelSecondCardVisible = false;
        java.lang.String viewModelFourthCardText = null;
        java.lang.Number viewModelProgressGoal = null;
        java.lang.String viewModelPurchaseDetail = null;
        java.lang.String firstCardTextString = null;
        java.lang.Number viewModelProgressValue = null;
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel viewModel = this.viewModel;
        float viewModelProgressValueFloat = 0;
        float viewModelProgressGoalFloat = 0;

        // Mask 0xa is the view-model bit 0x2 plus the full-invalidate bit 0x8, so a change to only
        // the footer or the listeners skips all of these reads and writes.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null view model every read keeps its default: false visibility flags,
                // null texts, null reward and null progress numbers.
                if (viewModel != null) {
                    // read viewModel.getThirdCardText()
                    viewModelThirdCardText = viewModel.getThirdCardText();
                    // read viewModel.getTitleText()
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.isFirstCardVisible()
                    viewModelFirstCardVisible = viewModel.isFirstCardVisible();
                    // read viewModel.getBalanceText(getRoot().getContext())
                    viewModelBalanceText = viewModel.getBalanceText(getRoot().getContext());
                    // read viewModel.getPurchaseDetail()
                    viewModelPurchaseDetail = viewModel.getPurchaseDetail();
                    // read viewModel.getFourthCardText()
                    viewModelFourthCardText = viewModel.getFourthCardText();
                    // read viewModel.getProgressGoal()
                    viewModelProgressGoal = viewModel.getProgressGoal();
                    // read viewModel.getReward()
                    viewModelReward = viewModel.getReward();
                    // read viewModel.isSecondCardVisible()
                    viewModelSecondCardVisible = viewModel.isSecondCardVisible();
                    // read viewModel.getProgressValue()
                    viewModelProgressValue = viewModel.getProgressValue();
                }
            // Records in the local copy which branch the first-card visibility takes: 0x20 for
            // visible, 0x10 for gone, as flags 5 and 4 of the mapping name.
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelFirstCardVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The same for the second card: 0x80 for visible, 0x40 for gone.
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelSecondCardVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.isFirstCardVisible() ? View.VISIBLE : View.GONE
                viewModelFirstCardVisibility = ((viewModelFirstCardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read firstCardText.getResources().getString(R.string.started_with_purchase, viewModel.getPurchaseDetail())
                firstCardTextString = firstCardText.getResources().getString(R.string.started_with_purchase, viewModelPurchaseDetail);
                // read viewModel.isSecondCardVisible() ? View.VISIBLE : View.GONE
                viewModelSecondCardVisibility = ((viewModelSecondCardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getProgressGoal() as float, 0 when absent
                viewModelProgressGoalFloat = viewModelProgressGoal != null ? viewModelProgressGoal.floatValue() : 0.0F;
                // read viewModel.getReward().getImageUrl()
                if (viewModelReward != null) {
                    // Without a reward the image URL stays null, and loadImage receives null.
                    viewModelRewardImageUrl = viewModelReward.getImageUrl();
                }
                // read viewModel.getProgressValue() as float, 0 when absent
                viewModelProgressValueFloat = viewModelProgressValue != null ? viewModelProgressValue.floatValue() : 0.0F;
        }
        // Null progress numbers were turned into 0f above. For example, a goal of Integer 10 and a
        // value of 4 reach setCircleProgress as 10.0f and 4.0f. A null view model leaves both
        // visibility flags false, so both cards become GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            // The include gets the same view model before executeBindingsOn below, so it binds the
            // new model in this same pass.
            this.headerInclude.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
            com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.logoImage, viewModelRewardImageUrl);
            com.selrinex.mobile.utils.bindingadapter.ProgressBindingAdapters.setCircleProgress(this.gauge, viewModelProgressValueFloat, viewModelProgressGoalFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceText);
            this.firstCard.setVisibility(viewModelFirstCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCardText, firstCardTextString);
            this.secondCard.setVisibility(viewModelSecondCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdCardText, viewModelThirdCardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthCardText, viewModelFourthCardText);
        }
        // Bit 0x8 is set by invalidateAll, so click listeners and accessibility headings are
        // applied on a full invalidate and not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.actionButton, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.fourthCardText, true);
            // The first card reports source id 2 (onDismissed) and the second card source id 1
            // (onAction).
            this.firstCard.setOnClickListener(mCallback2);
            this.secondCard.setOnClickListener(mCallback1);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.secondCardText, true);
        }
        // Runs outside every mask and after the include received the view model, so the include's
        // own pending changes are flushed on every pass.
        executeBindingsOn(headerInclude);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        // The listener is read when the click happens, so one set after binding takes effect
        // without a rebind.
        com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener listeners = this.listeners;



        switch(sourceId) {
            // Source 1, the second card, calls onAction; with a null listener the click does
            // nothing.
            case 1: {

                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.onAction();
                }
                break;
            }
            // Source 2, the first card, calls onDismissed, again only when a listener is set.
            case 2: {

                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {



                    listeners.onDismissed();
                }
                break;
            }
        }
    }
    /**
     * Every bit is set at start; the constructor's invalidateAll narrows it to 0x8. Bits 0x10 to
     * 0x80 are only ever set in the local copy inside executeBindings, never in this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listeners
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isFirstCardVisible() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isFirstCardVisible() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isSecondCardVisible() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isSecondCardVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
