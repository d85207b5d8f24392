/*
 * Binds a reward card row to an EarnedRewardItem, a RewardSelectionListener and an included
 * ViewDataBinding. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only what the set bits
 * cover. The title, description and points text come from the item. The click listeners are
 * attached once on the first full pass and read the current listener and item when a click
 * happens, so swapping the listener needs no rebind. Access to mDirtyFlags is synchronized on
 * this, so setters may run on other threads while binding waits for the UI pass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class RewardItemBindingImpl extends RedeemedRewardCardBinding  implements ClickCallback.Listener{

    /**
     * Null because the layout declares no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id instead of by binding tag; the value is the view's slot in the
        // bindings array, so reward_image lands in bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_image, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six views of the row into an array, using binding tags and the id table
        // above, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the included binding that
        // setIncludedBinding registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.rewardImage.setTag(null);
        this.rewardCard.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        mCallback3 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        // Starts with only the 0x8 bit set, so the first executeBindings attaches the click
        // listeners and fills the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8; the 0xa test in executeBindings also covers 0x8, so
                // a full invalidation refreshes both listeners and text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 and 0x4, even though executeBindings updates no
            // view for those bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged; any other id is
        // ignored and reported as not set by returning false.
        if (33 == variableId) {
            setRewardViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardItem) variable);
        }
        else if (34 == variableId) {
            setRewardListener((com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardSelectionListener) variable);
        }
        else if (4 == variableId) {
            setIncludedBinding((androidx.databinding.ViewDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2; for example, a new item gives dirty flags 0x2, and 0x2 & 0xa is 2, which is
     * not 0, so the next pass rewrites all three texts.
     */
    public void setRewardViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardItem RewardViewModel) {
        this.mRewardViewModel = RewardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which no test in executeBindings checks, because clicks read mRewardListener
     * directly when they fire.
     */
    public void setRewardListener(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardSelectionListener RewardListener) {
        this.mRewardListener = RewardListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIncludedBinding(@Nullable androidx.databinding.ViewDataBinding IncludedBinding) {
        // Registers the binding in local slot 0 so its property changes come back through
        // onFieldChange; it must run before the field is replaced so the old registration is
        // swapped out.
        updateRegistration(0, IncludedBinding);
        this.mAlertBanner = IncludedBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the local field count of 1; any other slot leaves the flags
        // alone and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(androidx.databinding.ViewDataBinding Binding, int fieldId) {
        // Only fieldId 0 marks the row dirty, setting the 0x1 bit.
        switch (fieldId) {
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence rewardViewModelDescription = null;
        java.lang.CharSequence rewardViewModelTitle = null;
        com.selrinex.mobile.core.i18n.FormattedString rewardViewModelPoints = null;
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardItem rewardViewModel = mRewardViewModel;
        // rewardViewModel != null
        boolean rewardViewModelJavaLangObjectNull = false;
        // rewardViewModel
        rewardViewModelJavaLangObjectNull = (rewardViewModel) != (null);
        // 0xa is 0x8 or 0x2: the texts are read on a full invalidation or a new item. With a null
        // item the three locals stay null and the views below are cleared.
        if ((dirtyFlags & 0xaL) != 0 && rewardViewModelJavaLangObjectNull) {
            // read rewardViewModel.getDescription()
            rewardViewModelDescription = rewardViewModel.getDescription();
            // read rewardViewModel.getTitle()
            rewardViewModelTitle = rewardViewModel.getTitle();
            // read rewardViewModel.getPoints()
            rewardViewModelPoints = rewardViewModel.getRedeemedDateText();
        }


        // Only the full-invalidation bit attaches listeners, so in practice this happens on the
        // first pass and after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rewardImage.setOnClickListener(mCallback3);
            this.rewardCard.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the read above, so text is written only when fresh values were
        // read.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rewardViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, rewardViewModelDescription);
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.pointsText, rewardViewModelPoints);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // rewardListener != null
        boolean rewardListenerJavaLangObjectNull = false;
        // rewardViewModel
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardItem rewardViewModel = mRewardViewModel;
        // rewardListener
        com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardSelectionListener rewardListener = mRewardListener;
        // rewardListener != null
        rewardListenerJavaLangObjectNull = (rewardListener) != (null);


        // sourceId 2 comes from mCallback3 on the reward image, and sourceId 1 from mCallback2 on
        // the card. A null listener makes either click do nothing, while a null item is passed on
        // as it is.
        switch(sourceId) {
            case 2: {
                // includedBinding
                androidx.databinding.ViewDataBinding includedBinding = mAlertBanner;
                if (rewardListenerJavaLangObjectNull) {
                    rewardListener.onRewardClicked(rewardViewModel, includedBinding);
                }
                break;
            }
            case 1: {
                if (rewardListenerJavaLangObjectNull) {
                    rewardListener.onRewardDetailClicked(rewardViewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): rewardViewModel
        flag 2 (0x4L): rewardListener
        flag 3 (0x8L): null
    flag mapping end*/
}
