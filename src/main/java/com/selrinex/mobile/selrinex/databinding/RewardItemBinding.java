/*
 * Binds one reward card from an AvailableRewardViewModel, and sends two kinds of tap to a
 * listener: a tap on the whole card and a tap on the reward type container. Three variables can be
 * set: the view model, the listener and another ViewDataBinding. Each setter marks its own dirty
 * bit and schedules a rebind. executeBindings redraws only for the view-model bit 0x2 or the
 * full-invalidation bit 0x8. It uses isBuyMore to choose which of two texts is shown and whether
 * the type container is clickable. The listener and the extra binding are read at click time, so
 * changing them needs no redraw.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class RewardItemBinding extends RewardsCardBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the info icon is found by id, into slot 8. Every other view is found by its layout
        // tag.
        sViewsWithIds.put(R.id.info_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RewardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RewardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable field, the ViewDataBinding variable registered at local id 0 by
        // setBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[2]
            );
        // mboundView7 is this class's own field. Its visibility is the opposite of
        // rewardPointsText, both driven by isBuyMore.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rewardCardView.setTag(null);
        this.rewardDescriptionText.setTag(null);
        this.rewardIcon.setTag(null);
        this.rewardItemTitle.setTag(null);
        this.rewardPointsText.setTag(null);
        this.rewardTypeContainer.setTag(null);
        this.rewardTypeTitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes the 0x8 test and is part of the 0xa mask, so a full invalidation
                // redraws all text and images and also attaches the card listener.
                mDirtyFlags = 0x8L;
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
        // Ids 33, 34 and 4 map to the view model, the listener and the binding. Any other id
        // returns false and stores nothing.
        if (33 == variableId) {
            setRewardsViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel) variable);
        }
        else if (34 == variableId) {
            setRewardsListener((com.selrinex.mobile.selrinex.activity.rewards.listeners.SelrinexCreditCardListener) variable);
        }
        else if (4 == variableId) {
            setBinding((androidx.databinding.ViewDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored without updateRegistration, so later changes inside it do not reach
     * this binding. Only calling this setter again marks bit 0x2 and redraws.
     */
    public void setRewardsViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel RewardsViewModel) {
        this.mRewardsViewModel = RewardsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested in executeBindings, so a new listener causes no view update. The click
     * handlers read mRewardsListener when a tap happens.
     */
    public void setRewardsListener(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.SelrinexCreditCardListener RewardsListener) {
        this.mRewardsListener = RewardsListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setBinding(@Nullable androidx.databinding.ViewDataBinding Binding) {
        // The binding is registered as observable local field 0, so its change events arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Binding);
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingReward((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingReward(androidx.databinding.ViewDataBinding BindingReward, int fieldId) {
        // fieldId 0 sets bit 0x1, which executeBindings does not test, so no views are redrawn.
        // The current mBinding is read on the next card tap. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases copy the fields into locals before the null check, so a setter on another
        // thread cannot null the listener between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // rewardsViewModel
                com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel rewardsViewModel = mRewardsViewModel;
                // rewardsListener != null
                boolean rewardsListenerJavaLangObjectNull = false;
                // binding
                androidx.databinding.ViewDataBinding binding = mBinding;
                // rewardsListener
                com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener rewardsListener = mRewardsListener;

                rewardsListenerJavaLangObjectNull = (rewardsListener) != (null);
                if (rewardsListenerJavaLangObjectNull) {

                    // A card tap passes both the view model and the extra binding. Either may be
                    // null; only the listener is checked.
                    rewardsListener.onRewardClicked(rewardsViewModel, binding);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // rewardsViewModel
                com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel rewardsViewModel = mRewardsViewModel;
                // rewardsListener != null
                boolean rewardsListenerJavaLangObjectNull = false;
                // rewardsListener
                com.selrinex.mobile.selrinex.activity.rewards.listeners.SelrinexCreditCardListener rewardsListener = mRewardsListener;


                rewardsListenerJavaLangObjectNull = (rewardsListener) != (null);
                if (rewardsListenerJavaLangObjectNull) {


                    // A container tap passes only the view model. It can only happen while the
                    // container is clickable, which executeBindings allows only when isBuyMore is
                    // false.
                    rewardsListener.onRewardCardClicked(rewardsViewModel);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock means setters that run during binding leave fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // !rewardsViewModel.isBuyMore()
        boolean rewardsViewModelNotBuyMore = false;
        // rewardsViewModel.getDescription()
        java.lang.CharSequence rewardsViewModelDescription = null;
        // rewardsViewModel.isBuyMore() ? View.GONE : View.VISIBLE
        int rewardsViewModelIsBuyMoreViewGONEViewVISIBLE = 0;
        // rewardsViewModel.getItemTitle()
        java.lang.String rewardsViewModelItemTitle = null;
        // rewardsViewModel
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel rewardsViewModel = mRewardsViewModel;
        // rewardsViewModel.isBuyMore()
        boolean rewardsViewModelIsBuyMore = false;
        // rewardsViewModel.getReward()
        com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward rewardsViewModelReward = null;
        // rewardsViewModel.isBuyMore() ? View.VISIBLE : View.GONE
        int rewardsViewModelIsBuyMoreViewVISIBLEViewGONE = 0;
        // rewardsViewModel.getReward().getImageUrl()
        java.lang.String rewardsViewModelRewardImageUrl = null;
        // rewardsViewModel.getReward().getTitle()
        java.lang.String rewardsViewModelRewardTitle = null;

        // 0xa is 0x2, the view model, plus 0x8, full invalidation. Bits 0x1 and 0x4 alone skip
        // every view read.
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null view model, isBuyMore stays false and the strings stay null. The
                // points text is then shown, mboundView7 is hidden, and the container stays
                // clickable with empty text.
                if (rewardsViewModel != null) {
                    // read rewardsViewModel.isBuyMore()
                    rewardsViewModelIsBuyMore = rewardsViewModel.isBuyMore();
                    // read rewardsViewModel.getReward()
                    rewardsViewModelReward = rewardsViewModel.getReward();
                    // read rewardsViewModel.getItemTitle()
                    rewardsViewModelItemTitle = rewardsViewModel.getItemTitle();
                    // read rewardsViewModel.getDescription()
                    rewardsViewModelDescription = rewardsViewModel.getDescription();
                }
            // These extra bits go only into the local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(rewardsViewModelIsBuyMore) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read rewardsViewModel.isBuyMore() ? View.VISIBLE : View.GONE
            rewardsViewModelIsBuyMoreViewVISIBLEViewGONE = (rewardsViewModelIsBuyMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read rewardsViewModel.isBuyMore() ? View.GONE : View.VISIBLE
            rewardsViewModelIsBuyMoreViewGONEViewVISIBLE = (rewardsViewModelIsBuyMore) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read !rewardsViewModel.isBuyMore()
            rewardsViewModelNotBuyMore = !rewardsViewModelIsBuyMore;
                // A null reward leaves the image URL and type title null, so loadImage and setText
                // receive null.
                if (rewardsViewModelReward != null) {
                    // read rewardsViewModel.getReward().getImageUrl()
                    rewardsViewModelRewardImageUrl = rewardsViewModelReward.getImageUrl();
                    // read rewardsViewModel.getReward().getTitle()
                    rewardsViewModelRewardTitle = rewardsViewModelReward.getTitle();
                }
        }
        // Example: with isBuyMore true, mboundView7 becomes VISIBLE, rewardPointsText becomes
        // GONE, and the container is set not clickable. With false, the opposite holds and taps on
        // the container reach callback 2.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView7.setVisibility(rewardsViewModelIsBuyMoreViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardDescriptionText, rewardsViewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardItemTitle, rewardsViewModelItemTitle);
            com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.rewardIcon, rewardsViewModelRewardImageUrl);
            this.rewardPointsText.setVisibility(rewardsViewModelIsBuyMoreViewGONEViewVISIBLE);
            // setOnClick attaches callback 2 every time and also sets the view's clickable state
            // from the third argument.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rewardTypeContainer, mCallback2, rewardsViewModelNotBuyMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardTypeTitleText, rewardsViewModelRewardTitle);
        }
        // The card listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rewardCardView.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): rewardsViewModel
        flag 2 (0x4L): rewardsListener
        flag 3 (0x8L): null
    flag mapping end*/
}
