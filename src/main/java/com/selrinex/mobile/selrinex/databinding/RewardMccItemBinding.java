/*
 * Binds a clickable credit-card progress item. It maps ten views, draws the circle gauge from the
 * view model's progress2 and target2, and forwards card clicks to a listener with the view model
 * and a nested binding. Each setter stores its value, raises a dirty bit and schedules a rebind.
 * executeBindings reads and clears the bits and updates only the views those bits affect. Bit 0x8
 * comes only from invalidateAll and installs the click listener.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.BR;
import com.selrinex.mobile.selrinex.R;

public class RewardMccItemBinding extends SelrinexCreditCardGaugeBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are found by id. Slots 0 to 2 (the card, the gauge and the root layout) are
        // found by binding tags, which is why only those three tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reward_mcc_divider, 3);
        sViewsWithIds.put(R.id.reward_image_container, 4);
        sViewsWithIds.put(R.id.reward_mcc_image_view, 5);
        sViewsWithIds.put(R.id.reward_mcc_title, 6);
        sViewsWithIds.put(R.id.info_icon, 7);
        sViewsWithIds.put(R.id.reward_mcc_description, 8);
        sViewsWithIds.put(R.id.reward_mcc_footer_center_divider, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RewardMccItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RewardMccItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observation slot that setIncludedBinding fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.cardView.setTag(null);
        this.progressGauge.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the scheduled bind that installs it on bit 0x8 finds
        // it set.
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Because the gauge mask 0xa includes 0x8, a full invalidation both
                // reinstalls the click listener and redraws the gauge.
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
        // Ids 33, 34 and 4 match the ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and any other id returns false.
        if (33 == variableId) {
            setMccViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.PurgatoryMccViewModel) variable);
        }
        else if (34 == variableId) {
            setMccListener((com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener) variable);
        }
        else if (4 == variableId) {
            setIncludedBinding((androidx.databinding.ViewDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the nested binding registered by setIncludedBinding.
            case 0 :
                return onChangeIncludedBinding((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(androidx.databinding.ViewDataBinding includedBinding, int fieldId) {
        // Only a whole-object change (BR._all) raises bit 0x1 and returns true; a change to a
        // single property of the nested binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setMccViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.PurgatoryMccViewModel MccViewModel) {
        this.mccViewModel = MccViewModel;
        synchronized(this) {
            // Example: setting a view model ORs in 0x2. The next bind sees 0x2 & 0xa = 0x2 and
            // redraws the gauge, while 0x2 & 0x8 = 0 leaves the click listener untouched.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 33 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setMccListener(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener MccListener) {
        this.mccListener = MccListener;
        synchronized(this) {
            // No step in executeBindings tests 0x4, because the click handler reads the listener
            // when the click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIncludedBinding(@Nullable androidx.databinding.ViewDataBinding includedBinding) {
        // updateRegistration replaces the object observed in slot 0 and stops observing the
        // previous one, so onFieldChange hears only from the current nested binding.
        updateRegistration(0, includedBinding);
        this.nestedBinding = includedBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values default to 0f, so a null view model draws the gauge with a target and
        // progress of 0.
        float mccViewModelProgress2 = 0f;
        float mccViewModelTarget2 = 0f;
        float mccViewModelProgress20 = 0f;
        // The view model is read once into a local of type MccProgramViewModel, and its getters
        // are called only when it is non-null.
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel mccViewModel = this.mccViewModel;

        if ((dirtyFlags & 0xaL) != 0) {



                    if (mccViewModel != null) {
                        // read mccViewModel.progress2
                        mccViewModelProgress20 = mccViewModel.getProgress2();
                        // read mccViewModel.target2
                        mccViewModelTarget2 = mccViewModel.getTarget2();
                    }


                    // read mccViewModel.progress2
                    mccViewModelProgress2 = mccViewModelProgress20;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed on bit 0x8 only, so the card keeps the same callback across later view
            // model or listener changes.
            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Target2 is passed before progress2. For example, progress2 = 30 and target2 = 100
            // reach the adapter as (100, 30).
            com.selrinex.mobile.utils.bindingadapter.ProgressBindingAdapters.setCircleProgress(this.progressGauge, mccViewModelTarget2, mccViewModelProgress2);
        }
    }
    /**
     * sourceId is ignored because this binding registers a single callback. The fields are copied
     * first, so a setter running between the null check and the call cannot swap them.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mccViewModel
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.PurgatoryMccViewModel mccViewModel = this.mccViewModel;
        // mccListener
        com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener mccListener = this.mccListener;
        // includedBinding
        androidx.databinding.ViewDataBinding includedBinding = nestedBinding;



        boolean mccListenerJavaLangObjectNull = false;

        // mccListener != null
        mccListenerJavaLangObjectNull = (mccListener) != (null);
        // With no listener set, a click does nothing. The view model and nested binding are passed
        // as they are, even when null.
        if (mccListenerJavaLangObjectNull) {




            mccListener.onMccProgramClicked(mccViewModel, includedBinding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): mccViewModel
        flag 2 (0x4L): mccListener
        flag 3 (0x8L): null
    flag mapping end*/
}
