/*
 * Binds the reward detail layout to an AvailableRewardViewModel and routes two button clicks to a
 * RewardsActionListener. The view model and listener are stored by setters that set bits 1 and 2
 * of pendingFlags, and invalidateAll sets bit 4. executeBindings copies the view model's texts,
 * image URL and visibility flags into the views. It attaches the click callbacks and accessibility
 * headings only on a full invalidation. Clicks arrive through the two ClickCallback instances
 * created in the constructor and dispatch to the listener in _internalCallbackOnClick.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class RewardDetailBinding extends RewardsDetailBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 1 marks a new view model, bit 2 a new listener and bit 4 a full invalidation; -1 keeps
     * every bit dirty until the constructor's invalidateAll sets 4.
     */
    private long pendingFlags = -1;

    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * These ClickCallback wrappers are built once in the constructor with source ids 1 and 2 and
     * are attached to the dismiss and refresh buttons on full invalidation.
     */
    @Nullable
    private final View.OnClickListener dismissClickListener;
    @Nullable
    private final View.OnClickListener refreshClickListener;

    public RewardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 is the root, 1 to 11 are views found by binding tag, and 12 to 17 are
        // the ids registered in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source ids match those given to the ClickCallback instances: 1 comes from the dismiss
        // button and 2 from the refresh button.
        switch(sourceId) {
            case 1: {
                // The listener field is read at click time, so a new listener takes effect on the
                // next click without any view being rebound.
                RewardsActionListener listener = this.listener;
                boolean listenerTrue = listener != null;
                if (listenerTrue) {
                    listener.onDismissed();
                }
                break;
            }
            case 2: {
                RewardsActionListener listener = this.listener;
                boolean listenerTrue = listener != null;
                if (listenerTrue) {
                    listener.onRefreshRequested();
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter running during this pass set its
            // bit again and schedule a fresh pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        AvailableRewardViewModel viewModel = this.viewModel;
        String sectionTextValue = null;
        String detailsValue = null;
        String titleValue = null;
        String imageUrl = null;
        CharSequence descriptionValue = null;
        int infoVisibility = 0;
        int refreshButtonVisibility = 0;
        int optionalCardVisibility = 0;

        // Mask 5 is bits 1 and 4, so the view model section runs after a new view model or a full
        // invalidation but not after a listener-only change, which sets only bit 2.
        if ((dirtyFlags & 5) != 0) {
            AvailableReward reward = null;
            boolean infoVisible = false;
            boolean optionalCardVisible = false;
            // With a null view model, every text and the image URL stay null and both booleans
            // stay false, so the info views and optional card are hidden and the refresh button is
            // shown.
            if (viewModel != null) {
                sectionTextValue = viewModel.getSectionText();
                reward = viewModel.getReward();
                descriptionValue = viewModel.getDescription();
                detailsValue = viewModel.getDetails();
                infoVisible = viewModel.isInfoVisible();
                titleValue = viewModel.getTitle();
                optionalCardVisible = viewModel.isOptionalCardVisible();
            }
            if ((dirtyFlags & 5) != 0) {
                if (infoVisible) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (optionalCardVisible) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }

            if (reward != null) {
                imageUrl = reward.getImageUrl();
            }
            // The info views and the refresh button are mutually exclusive; for example
            // infoVisible true gives info header and message VISIBLE and refresh button GONE, and
            // false gives the reverse.
            infoVisibility = ((infoVisible) ? View.VISIBLE : View.GONE);
            refreshButtonVisibility = ((infoVisible) ? View.GONE : View.VISIBLE);
            optionalCardVisibility = ((optionalCardVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 5) != 0) {
            this.infoHeader.setVisibility(infoVisibility);
            this.infoMessage.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.rewardDescription, descriptionValue);
            TextViewBindingAdapter.setText(this.rewardDetails, detailsValue);
            // The URL may be null when there is no view model or no reward; the null is passed
            // through to loadImage as is.
            ImageViewBindings.loadImage(this.rewardImage, imageUrl);
            this.optionalCard.setVisibility(optionalCardVisibility);
            this.refreshButton.setVisibility(refreshButtonVisibility);
            TextViewBindingAdapter.setText(this.sectionBody, sectionTextValue);
            TextViewBindingAdapter.setText(this.rewardTitle, titleValue);
        }
        // Bit 4 is set only by invalidateAll, so listeners and heading flags are applied once per
        // full invalidation, starting with the constructor's.
        if ((dirtyFlags & 4) != 0) {
            AccessibilityBindings.setAccessibilityHeading(this.infoHeader, true);
            this.dismissButton.setOnClickListener(this.dismissClickListener);
            AccessibilityBindings.setAccessibilityHeading(this.dismissButton, true);
            this.refreshButton.setOnClickListener(this.refreshClickListener);
            AccessibilityBindings.setAccessibilityHeading(this.sectionHeader, true);

            AccessibilityBindings.setAccessibilityHeading(this.rewardTitle, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 4; view-model content is still refreshed because
            // mask 5 includes bit 4.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable AvailableRewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 falls under mask 5, so the next pass rereads every view model value.
            pendingFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable RewardsActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 2 is outside both masks used in executeBindings, so the pass it schedules
            // updates no views; the new listener is picked up when a click is dispatched.
            pendingFlags |= 2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the view model's binding variable id, 34 the listener's
        if (3 == variableId) {
            setViewModel((AvailableRewardViewModel) variable);
        } else if (34 == variableId) {
            setListener((RewardsActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        viewIds.put(R.id.app_bar, 12);
        viewIds.put(R.id.app_bar_extension, 13);
        viewIds.put(R.id.reward_card, 14);
        viewIds.put(R.id.reward_terms_container, 15);
        viewIds.put(R.id.reward_terms_layout, 16);
        viewIds.put(R.id.reward_start_earning_layout, 17);
    }

    private RewardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot index; for example slot 1 is the reward image and slot 9 the
        // refresh Button.
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[12]
                , (View) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (MaterialCardView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (MaterialButton) bindings[8]
                , (MaterialCardView) bindings[7]
                , (Button) bindings[9]
                , (RelativeLayout) bindings[17]
                , (MaterialCardView) bindings[15]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.infoHeader.setTag(null);
        this.infoMessage.setTag(null);
        this.rewardDescription.setTag(null);
        this.rewardDetails.setTag(null);
        this.rewardImage.setTag(null);
        this.dismissButton.setTag(null);
        this.optionalCard.setTag(null);
        this.refreshButton.setTag(null);
        this.sectionHeader.setTag(null);
        this.sectionBody.setTag(null);
        this.rewardTitle.setTag(null);
        setRootTag(root);
        // The callbacks must exist before the first full pass runs, because that pass attaches
        // them to the buttons.
        this.dismissClickListener = new ClickCallback(this, 1);
        this.refreshClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }
}
