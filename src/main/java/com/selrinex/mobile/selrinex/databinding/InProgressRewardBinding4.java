/*
 * Connects an in-progress reward card to an InProgressRewardViewModel. As in a plain card, it
 * wires three click sources and sets the divider's border, but it also drives two included child
 * bindings held in one frame. Both children receive the view model's reward item and the view
 * model as listener, and only one child is shown, depending on whether the reward is of the
 * dollars-progress type. In mDirtyFlags, bits 0x1 and 0x2 record changes reported by the two
 * children, 0x4 a new view model and 0x8 a full invalidate. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each pass their call on to both children.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.InProgressRewardViewModel;

public class InProgressRewardBinding4 extends InProgressRewardBinding3 implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts is sized 11 to match the 11 binding slots. setIncludes records that
        // the view in slot 4 holds two included layouts, whose bindings are stored in slots 7 and
        // 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"view_in_progress_personal_reward_card", "view_in_progress_points_reward_card"},
            new int[] {7, 8},
            new int[] {R.layout.view_in_progress_personal_reward_card, R.layout.view_in_progress_points_reward_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mCardLayout;
    @NonNull
    private final android.widget.ImageView mCardImage;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCardTapListener;
    @Nullable
    private final android.view.View.OnClickListener mCardListener;
    @Nullable
    private final android.view.View.OnClickListener mActionListener;

    // Callback Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        InProgressRewardViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 is the card layout, 2 the action button and 3 the card image. Sources 1 and 3
        // both call onCardTapped, and a null view model makes any click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCardTapped()
                    viewModel.onCardTapped();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onActionButtonTapped()
                    viewModel.onActionButtonTapped();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCardTapped()
                    viewModel.onCardTapped();
                }
                break;
            }
            default: {

            }
        }
    }
    // Binding Impl

    public InProgressRewardBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indexes 0 to 10, and creates the child bindings for slots 7
        // and 8 from the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InProgressRewardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two child bindings.
        // onFieldChange knows them as local fields 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[10]
            , (com.selrinex.mobile.selrinex.databinding.RewardsPointsBinding) bindings[8]
            , (com.selrinex.mobile.selrinex.databinding.RewardsProgressCardBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.actionButton.setTag(null);
        // Makes this binding the containing binding of each child, so a rebind requested by a
        // child is routed through this binding.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        this.contentFrame.setTag(null);
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mCardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mCardLayout.setTag(null);
        this.mCardImage = (android.widget.ImageView) bindings[6];
        this.mCardImage.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCardTapListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        mCardListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        mActionListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8 and also invalidates both children, so a full refresh covers the
                // whole card. 0x8 also passes the 0xc test, so the view-model block runs as well.
                mDirtyFlags = 0x8L;
        }
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it has dirty bits of its own or if either child has
        // pending bindings.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((InProgressRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InProgressRewardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects the view-model block, which pushes fresh values into the divider and
            // both children, but the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the RewardsPointsBinding child and local field 1 is the
        // RewardsProgressCardBinding child. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardCard((com.selrinex.mobile.selrinex.databinding.RewardsPointsBinding) object, fieldId);
            case 1 :
                return onChangePointsRewardCard((com.selrinex.mobile.selrinex.databinding.RewardsProgressCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardCard(RewardsPointsBinding RewardCard, int fieldId) {
        // Only fieldId 0 marks a change. Returning true reports it as handled, and any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsRewardCard(RewardsProgressCardBinding PointsRewardCard, int fieldId) {
        // Same rule as onChangeRewardCard, but it records the change in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRewardItemDollarsProgressType = false;
        int viewModelGetRewardItemDollarsProgressTypeViewGONEViewVISIBLE = 0;
        // localize variables for thread safety
        // viewModelGetTopBorder
        android.graphics.drawable.Drawable viewModelGetTopBorder = null;
        // viewModelGetRewardItem
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel viewModelGetRewardItem = null;
        // viewModelGetRewardItemDollarsProgressTypeViewVISIBLEViewGONE
        int viewModelGetRewardItemDollarsProgressTypeViewVISIBLEViewGONE = 0;
        // viewModel.getColorResId()
        int viewModelGetColorResId = 0;
        // viewModelGetRewardItemD()
        com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward viewModelGetRewardItemD = null;
        // viewModel
        InProgressRewardViewModel viewModel = this.viewModel;

        // 0xc is 0x4 | 0x8, so this block runs for a new view model or a full invalidate. Each
        // step of the chain view model, getRewardItem, getReward, isDollarsProgressType is guarded
        // by a null check, so any null leaves the flag false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getColorResId()
                    viewModelGetColorResId = viewModel.getColorResId();
                    // read viewModel.getRewardItem()
                    viewModelGetRewardItem = viewModel.getRewardItem();
                    // read viewModel.getTopBorder(getRoot().getContext(), viewModelGetColorResId)
                    viewModelGetTopBorder = viewModel.getTopBorder(getRoot().getContext(), viewModelGetColorResId);
                }
                if (viewModelGetRewardItem != null) {
                    // read viewModel.getRewardItem().d()
                    viewModelGetRewardItemD = viewModelGetRewardItem.getReward();
                }


                if (viewModelGetRewardItemD != null) {
                    // read viewModel.getRewardItem().d().isDollarsProgressType()
                    viewModelRewardItemDollarsProgressType = viewModelGetRewardItemD.isDollarsProgressType();
                }
            // Records which branch was taken in the local copy only: 0x20 and 0x80 for true, 0x10
            // and 0x40 for false. These bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                // Worked example: for a dollars-progress reward the flag is true, so
                // includedFooter is VISIBLE and includedHeader is GONE. For any other reward, or
                // when the reward chain is null, the reverse applies, so exactly one child is
                // shown.
                if(viewModelRewardItemDollarsProgressType) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.getRewardItem().d().isDollarsProgressType() ? View.VISIBLE : View.GONE
                viewModelGetRewardItemDollarsProgressTypeViewVISIBLEViewGONE = ((viewModelRewardItemDollarsProgressType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getRewardItem().d().isDollarsProgressType() ? View.GONE : View.VISIBLE
                viewModelGetRewardItemDollarsProgressTypeViewGONEViewVISIBLE = ((viewModelRewardItemDollarsProgressType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidate attaches the three listeners and marks titleText as an
        // accessibility heading.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mActionListener);
            this.mCardLayout.setOnClickListener(mCardListener);
            this.mCardImage.setOnClickListener(mCardTapListener);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.titleText, true);
        }
        // Both children get the same reward item and the view model as their listener; only their
        // visibility differs.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includedHeader.getRoot().setVisibility(viewModelGetRewardItemDollarsProgressTypeViewGONEViewVISIBLE);
            this.includedHeader.setViewModel(viewModelGetRewardItem);
            this.includedHeader.setListener(viewModel);
            this.includedFooter.getRoot().setVisibility(viewModelGetRewardItemDollarsProgressTypeViewVISIBLEViewGONE);
            this.includedFooter.setViewModel(viewModelGetRewardItem);
            this.includedFooter.setListener(viewModel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, viewModelGetTopBorder);
        }
        // Runs each child's pending bindings straight away, after this pass has handed them new
        // values, so the parent and the children update in the same pass.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to both children so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
