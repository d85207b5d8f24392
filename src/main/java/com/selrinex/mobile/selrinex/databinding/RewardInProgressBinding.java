/*
 * Binds a RewardViewModel to an in-progress reward card. It sets icon visibility, card elevation,
 * the title and reward texts, a badge image and a point progress view, and forwards the view model
 * to an included header binding. The setters for the view model, the click listener and the footer
 * binding each set their own dirty bit and schedule a rebind. executeBindings rewrites views only
 * when the view model bit or the full-invalidate bit is set. One click listener on the card calls
 * back into this object, which reads the listener, view model and footer binding at tap time
 * rather than at bind time.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardInProgressBinding extends RewardsPointsBinding implements com.selrinex.mobile.selrinex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // Eight slots. Slot 1, the inner ConstraintLayout, includes
        // view_reward_in_progress_footer, whose binding lands in slot 7 as RewardsBinding7 and is
        // held as headerBinding.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes
                (1, new String[]{"view_reward_in_progress_footer"},
                        new int[]{7},
                        new int[]{com.selrinex.mobile.selrinex.R.layout.view_reward_in_progress_footer});
        // No id table is used, so all eight slots come from the layout itself.
        VIEW_IDS = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // state
    private long dirtyFlags = -1L;

    public RewardInProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private RewardInProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots: 0 for the header binding and 1 for the footer
        // binding set through setFooterBinding.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.selrinex.mobile.selrinex.databinding.RewardsBinding7) bindings[7]
                , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[5]
                , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView) bindings[6]
        );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.card.setTag(null);
        // Makes this binding the header's container, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.headerBinding);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeImage.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.selrinex.mobile.selrinex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x10, which lies in both masks that executeBindings
            // tests, so every view and the click listener are set again. The header is invalidated
            // too, because it runs only through executeBindingsOn.
            dirtyFlags = 0x10L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 33 is the view model, 34 the click listener and 4 the footer binding. Any other id
        // returns false.
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel) variable);
        } else if (34 == variableId) {
            setListener((com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener) variable);
        } else if (4 == variableId) {
            setFooterBinding((androidx.databinding.ViewDataBinding) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setFooterBinding(@Nullable androidx.databinding.ViewDataBinding footerBinding) {
        // Puts the new footer binding in observable slot 1, replacing what was there, so a change
        // to its field 0 reaches onChangeFooterBinding.
        updateRegistration(1, footerBinding);
        this.includedBinding = footerBinding;
        synchronized (this) {
            // Bit 0x2 lies outside both masks in executeBindings, so changing the footer updates
            // no view. The click handler reads includedBinding when the card is tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x8 also updates no view, because the click handler reads the current listener
            // on each tap. For example, setListener on a clean binding gives 0x8, and 0x8 & 0x14
            // is 0.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the header binding and 1 is the footer binding. Each handler
                // returns true only for field id 0, after marking its bit.
                return onChangeHeaderBinding((com.selrinex.mobile.selrinex.databinding.RewardsBinding7) object, fieldId);
            }
            case 1: {
                return onChangeFooterBinding((androidx.databinding.ViewDataBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderBinding(com.selrinex.mobile.selrinex.databinding.RewardsBinding7 HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(androidx.databinding.ViewDataBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so it follows the same lifecycle as this
        // binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel viewModel = this.viewModel;
        // listener
        com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener listener = this.listener;
        // includedBinding
        androidx.databinding.ViewDataBinding includedBinding = this.includedBinding;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;


        // With no listener the tap is ignored. The view model and footer binding are passed even
        // when they are null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listenerJavaLangObjectNull1 = (listener) != (null);
            if (listenerJavaLangObjectNull1) {



                listener.onRewardClicked(viewModel, includedBinding);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel viewModel = this.viewModel;
        int vmIconVisibility = 0;
        float vmCardElevation = 0f;
        java.lang.Number vmCurrentPoints = null;
        com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward vmReward = null;
        java.lang.CharSequence vmTitleText = null;
        java.lang.String vmRewardImageUrl = null;
        java.lang.Number vmTargetPoints = null;
        java.lang.String vmRewardTitle = null;
        int vmCurrentPointsIntValue = 0;
        int vmTargetPointsIntValue = 0;

        // 0x14 covers a view model change (0x4) and a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null view model every local keeps its default: visibility 0, elevation 0,
            // null texts and image URL, and 0 for both point counts.
            if (viewModel != null) {
                // read viewModel.getIconVisibility()
                vmIconVisibility = viewModel.getIconVisibility();
                // read viewModel.getCurrentPoints()
                vmCurrentPoints = viewModel.getCurrentPoints();
                // read viewModel.getReward()
                vmReward = viewModel.getReward();
                // read viewModel.getTargetPoints()
                vmTargetPoints = viewModel.getTargetPoints();
                // read viewModel.getTitleText()
                vmTitleText = viewModel.getTitleText();
                // read viewModel.getCardElevation(getRoot().getContext())
                vmCardElevation = viewModel.getCardElevation(getRoot().getContext());
            }
            // read viewModel.getCurrentPoints().intValue()
            if (vmCurrentPoints != null) {
                // A null Number becomes 0, so a model with 40 current points and no target gives
                // setPointProgress(40, 0).
                vmCurrentPointsIntValue = vmCurrentPoints.intValue();
            }


            if (vmReward != null) {
                // read viewModel.getReward().imageUrl
                vmRewardImageUrl = vmReward.getImageUrl();
                // read viewModel.getReward().title
                vmRewardTitle = vmReward.getTitle();
            }
            // read viewModel.getTargetPoints().intValue()
            if (vmTargetPoints != null) {
                vmTargetPointsIntValue = vmTargetPoints.intValue();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.icon.setVisibility(vmIconVisibility);
            this.card.setCardElevation(vmCardElevation);
            // The header gets the same view model, and its own bindings apply when
            // executeBindingsOn runs below.
            this.headerBinding.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vmRewardTitle);
            com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.badgeImage, vmRewardImageUrl);
            com.selrinex.mobile.utils.bindingadapter.ProgressBindingAdapters.setPointProgress(this.progressView, vmCurrentPointsIntValue, vmTargetPointsIntValue);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.card.setOnClickListener(this.clickListener);
        }
        // Runs the header's pending bindings after this pass, so the header sees the view model
        // just passed to it.
        executeBindingsOn(headerBinding);
    }
}
