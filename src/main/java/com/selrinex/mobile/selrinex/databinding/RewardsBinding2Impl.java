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
 * Concrete binding for activity_reward_detail_inprogress: an in-progress dollars reward's title, its gauge filled by
 * the progress and the amount left to spend, until when it can be earned, when the progress was last updated and its
 * terms; the receipt button (shown when a purchase counted) asks the listener for the receipt, the related coupons
 * link (shown when the reward has some) opens them.
 */
public class RewardsBinding2Impl extends RewardsBinding2 {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.reward_header, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.logo_image, 5);
        sViewsWithIds.put(R.id.gauge, 6);
        sViewsWithIds.put(R.id.balance_text, 7);
        sViewsWithIds.put(R.id.action_button, 8);
        sViewsWithIds.put(R.id.first_card, 9);
        sViewsWithIds.put(R.id.first_card_text, 10);
        sViewsWithIds.put(R.id.second_card, 11);
        sViewsWithIds.put(R.id.second_card_text, 12);
        sViewsWithIds.put(R.id.third_card_text, 13);
        sViewsWithIds.put(R.id.fourth_card_text, 14);
    }

    public RewardsBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private RewardsBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , null
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , new RewardsBinding7Impl(bindingComponent, (View) bindings[3])
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , null
            , (com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , null
            , (android.widget.TextView) bindings[12]
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]);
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
    public void setViewModel(@Nullable RewardViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListeners(@Nullable RewardsActionListener listeners) {
        mListeners = listeners;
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
        final RewardViewModel viewModel = mViewModel;
        final Context context = getRoot().getContext();
        if (viewModel != null && viewModel.getReward() != null) {
            headerInclude.setViewModel(viewModel);
            titleText.setText(viewModel.getTitle());
            float target = viewModel.getTarget().floatValue();
            gauge.setFillPercentage(target > 0 ? viewModel.getProgress().floatValue() / target : 0);
            balanceText.setText(context.getString(R.string.reward_amount_to_go, viewModel.getProgressText()));
            actionButton.setVisibility(viewModel.hasTransactionDate() ? View.VISIBLE : View.GONE);
            firstCardText.setText(viewModel.getEarnThruText(context));
            secondCardText.setText(viewModel.getLastUpdatedText(context));
            thirdCardText.setText(viewModel.getTerms());
            fourthCardText.setVisibility(viewModel.hasRelatedCoupons() ? View.VISIBLE : View.GONE);
        }
        actionButton.setOnClickListener(v -> {
            if (mListeners != null) mListeners.onAction();
        });
        fourthCardText.setOnClickListener(v -> {
            if (mListeners != null) mListeners.onDismissed();
        });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
