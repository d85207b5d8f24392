package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel;

/**
 * Concrete binding for activity_reward_detail_available: the reward's title, when it is achieved and its terms; the
 * start earning button (not shown for a reward that starts on its own) asks the listener to start it, the related
 * coupons link (shown when the reward has some) opens them.
 */
public class RewardsDetailBindingImpl extends RewardsDetailBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.expiry_text, 4);
        sViewsWithIds.put(R.id.value_text, 5);
        sViewsWithIds.put(R.id.reward_image, 6);
        sViewsWithIds.put(R.id.action_button, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.claim_button, 9);
        sViewsWithIds.put(R.id.status_text, 10);
        sViewsWithIds.put(R.id.description_text, 11);
        sViewsWithIds.put(R.id.footer_text, 12);
    }

    public RewardsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RewardsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.Button) bindings[9]
            , null, null
            , (android.widget.TextView) bindings[10]
            , null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]);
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
    public void setViewModel(@Nullable AvailableRewardViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable RewardsActionListener listener) {
        mListener = listener;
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
        final AvailableRewardViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getReward() != null) {
            titleText.setText(viewModel.getTitle());
            subtitleText.setText(viewModel.getAchieveTime());
            descriptionText.setText(viewModel.getTerms());
            actionButton.setVisibility(viewModel.isAutoStart() ? View.GONE : View.VISIBLE);
            footerText.setVisibility(viewModel.hasRelatedCoupons() ? View.VISIBLE : View.GONE);
        }
        actionButton.setOnClickListener(v -> {
            if (mListener != null) mListener.onRefreshRequested();
        });
        footerText.setOnClickListener(v -> {
            if (mListener != null) mListener.onDismissed();
        });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
