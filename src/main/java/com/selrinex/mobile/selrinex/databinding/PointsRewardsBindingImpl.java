package com.selrinex.mobile.selrinex.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;

/**
 * Concrete binding for activity_reward_detail_inprogress_points: an in-progress points reward's title, its progress
 * and the points left, until when it can be earned, when the progress was last updated and its terms; the receipt
 * button (shown when a purchase counted) asks the listener for the receipt, the related coupons link (shown when the
 * reward has some) opens them.
 */
public class PointsRewardsBindingImpl extends PointsRewardsBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.reward_header, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.header_image, 4);
        sViewsWithIds.put(R.id.point_progress, 5);
        sViewsWithIds.put(R.id.balance_text, 6);
        sViewsWithIds.put(R.id.action_button, 7);
        sViewsWithIds.put(R.id.details_card, 8);
        sViewsWithIds.put(R.id.help_text, 9);
        sViewsWithIds.put(R.id.summary_card, 10);
        sViewsWithIds.put(R.id.reward_text, 11);
        sViewsWithIds.put(R.id.expiry_text, 12);
        sViewsWithIds.put(R.id.footer_text, 13);
    }

    public PointsRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PointsRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , null
            , null
            , new RewardsBinding7Impl(bindingComponent, (View) bindings[2])
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPointsViewModel(@Nullable RewardViewModel pointsViewModel) {
        this.pointsViewModel = pointsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPointsListener(@Nullable RewardsActionListener pointsListener) {
        this.pointsListener = pointsListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final RewardViewModel viewModel = pointsViewModel;
        final Context context = getRoot().getContext();
        if (viewModel != null && viewModel.getReward() != null) {
            toolbarLayout.setViewModel(viewModel);
            titleText.setText(viewModel.getTitle());
            pointProgress.setProgress(viewModel.getProgress().floatValue(), viewModel.getTarget().floatValue());
            balanceText.setText(context.getString(R.string.reward_points_to_go, viewModel.getProgressText()));
            expiryText.setText(viewModel.getEarnThruText(context));
            helpText.setText(viewModel.getLastUpdatedText(context));
            rewardText.setText(viewModel.getTerms());
            actionButton.setVisibility(viewModel.hasTransactionDate() ? View.VISIBLE : View.GONE);
            footerText.setVisibility(viewModel.hasRelatedCoupons() ? View.VISIBLE : View.GONE);
        }
        actionButton.setOnClickListener(v -> {
            if (pointsListener != null) pointsListener.onAction();
        });
        footerText.setOnClickListener(v -> {
            if (pointsListener != null) pointsListener.onDismissed();
        });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
