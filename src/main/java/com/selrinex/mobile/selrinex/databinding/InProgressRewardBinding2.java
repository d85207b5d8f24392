/*
 * Binds a RewardViewModel to an in-progress reward card with a title, two icons, a circular
 * progress gauge, footer text and an included layout whose binding receives the same view model.
 * The setters for the view model, click listener and footer binding each set a dirty bit and
 * request a rebind. executeBindings reacts only to the view-model bit or the full-refresh bit,
 * then runs the nested binding. A click on the card goes through a ClickCallback to
 * _internalCallbackOnClick, which reads the current listener, view model and footer binding at
 * click time.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;
import com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;
import com.selrinex.mobile.utils.bindingadapter.ProgressBindingAdapters;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class InProgressRewardBinding2 extends RewardsProgressCardBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    @Nullable
    private final View.OnClickListener mClickCallback;
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The view_reward_in_progress_footer layout is included inside the view in slot 1, and its
        // binding object is placed in slot 7.
        INCLUDES.setIncludes(1, new String[]{"view_reward_in_progress_footer"}, new int[]{7}, new int[]{R.layout.view_reward_in_progress_footer});
        sViewsWithIds = new SparseIntArray();
        // The image container has no binding tag, so it is found by id and stored in slot 8.
        sViewsWithIds.put(R.id.reward_image_container, 8);
    }

    public InProgressRewardBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    private InProgressRewardBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because two observed fields are tracked. Index 0
        // dispatches to onFooterViewChanged, and index 1 holds the footer binding registered in
        // setFooterBinding. The included binding from slot 7 becomes headerBinding.
        super(dataBindingComponent, root, 2, (MaterialCardView) bindings[0], (RewardsBinding7) bindings[7], (FullWordEllipsisTextView) bindings[6], (ImageView) bindings[3], (FrameLayout) bindings[8], (ImageView) bindings[4], (CircleProgressGauge) bindings[2], (FullWordEllipsisTextView) bindings[5]);
        this.mRootLayout = (RelativeLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.cardView.setTag(null);
        // Marks headerBinding as contained in this binding, so a rebind request from it goes
        // through this one.
        setContainedBinding(this.headerBinding);
        this.titleText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.progressGauge.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass, which sees bit 16, has a non-null
        // listener to attach. Source id 1 is the value ClickCallback passes back as sourceId.
        this.mClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 is the full-refresh bit. The other bits are 1 for field 0, 2 for the
                // footer binding, 4 for the view model and 8 for the listener.
                this.mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own flags, so it is invalidated separately;
        // hasPendingBindings likewise checks both.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((RewardViewModel) variable);
        } else if (34 == variableId) {
            setListener((RewardsClickListener) variable);
        } else if (4 != variableId) {
            variableSet = false;
        } else {
            setFooterBinding((ViewDataBinding) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setFooterBinding(@Nullable ViewDataBinding FooterBinding) {
        // Observes the new footer binding as field 1, so its changes reach onFooterBindingChanged;
        // passing null drops the observation.
        updateRegistration(1, FooterBinding);
        this.includedBinding = FooterBinding;
        synchronized(this) {
            // Bit 2 is outside mask 20, which executeBindings checks, so a new footer binding
            // changes no view. The footer binding is only read when the card is clicked.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable RewardsClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 8 is outside mask 20 too, since 8 & 20 is 0. Replacing the listener needs no
            // view update because the click path reads this field directly.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding observes with the same lifecycle owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the indexes used with updateRegistration; any other index is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onFooterViewChanged((RewardsBinding7) object, fieldId);
            case 1:
                return onFooterBindingChanged((ViewDataBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFooterViewChanged(RewardsBinding7 headerBinding, int fieldId) {
        // Only fieldId 0 counts as a change here; notifications carrying any other field id return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 is outside mask 20, so this change alone causes no view update in
                // executeBindings.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFooterBindingChanged(ViewDataBinding includedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RewardViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = false;
        RewardsClickListener listener = this.listener;
        // All three values are read from the fields at the moment of the click, so setters called
        // after binding take effect without a rebind.
        ViewDataBinding includedBinding = this.includedBinding;
        if (listener != null) {
            viewModelNonNull = true;
        }
        // Despite its name, this flag tracks only the listener. The view model and footer binding
        // may still be null when passed on.
        if (viewModelNonNull) {
            listener.onRewardClicked(viewModel, includedBinding);
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RewardViewModel viewModel = this.viewModel;
        int secondIconVisibility = 0;
        float cardElevation = 0.0f;
        String imageUrl = null;
        CharSequence titleTextValue = null;
        // Mask 20 is 16 | 4, the full-refresh bit or the view-model bit. Example: if only
        // setListener ran, the flags are 8, 8 & 20 is 0, and the card views are skipped.
        long viewModelChanged = dirtyFlags & 20;
        float progressTarget;
        float progressValue;
        String rewardTitle;
        if (viewModelChanged != 0) {
            Number progressTargetNumber;
            InProgressReward reward;
            CharSequence viewModelTitleText;
            Number progressValueNumber;
            if (viewModel != null) {
                progressTargetNumber = viewModel.getProgressTarget();
                secondIconVisibility = viewModel.getSecondIconVisibility();
                reward = viewModel.getReward();
                viewModelTitleText = viewModel.getTitleText();
                cardElevation = viewModel.getCardElevation(getRoot().getContext());
                progressValueNumber = viewModel.getProgressValue();
            } else {
                progressTargetNumber = null;
                reward = null;
                viewModelTitleText = null;
                progressValueNumber = null;
                secondIconVisibility = 0;
                cardElevation = 0.0f;
            }
            // Number values become floats, with 0 for null. For a view model reporting 3 of 10,
            // the gauge receives 3.0f and 10.0f.
            progressTarget = progressTargetNumber != null ? progressTargetNumber.floatValue() : 0.0f;
            // With no reward, the icon URL and footer text stay null.
            if (reward != null) {
                imageUrl = reward.getImageUrl();
                rewardTitle = reward.getTitle();
            } else {
                rewardTitle = null;
            }
            progressValue = progressValueNumber != null ? progressValueNumber.floatValue() : 0.0f;
            titleTextValue = viewModelTitleText;
        } else {
            imageUrl = null;
            rewardTitle = null;
            progressValue = 0.0f;
            progressTarget = 0.0f;
        }
        // The click listener is attached only on a full refresh: once after construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 16) != 0) {
            this.cardView.setOnClickListener(this.mClickCallback);
        }
        if (viewModelChanged != 0) {
            this.cardView.setCardElevation(cardElevation);
            // Hands the same view model to the nested binding, which applies it in its own pass.
            this.headerBinding.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            ImageViewBindings.loadImage(this.firstIcon, imageUrl);
            this.secondIcon.setVisibility(secondIconVisibility);
            ProgressBindingAdapters.setCircleProgress(this.progressGauge, progressValue, progressTarget);
            TextViewBindingAdapter.setText(this.footerText, rewardTitle);
        }
        // Runs on every pass, even when nothing here changed, so pending changes in the nested
        // binding are applied along with this one.
        executeBindingsOn(this.headerBinding);
    }
}
