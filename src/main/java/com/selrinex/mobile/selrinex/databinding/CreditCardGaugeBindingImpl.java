package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel;

/**
 * Concrete binding for activity_mcc_detail_in_progress: what is left to spend with the store credit card to its next
 * reward, with the gauge filled by the progress; the primary button opts out (the screen's onSuccess), the secondary
 * one opens the rewards' terms (onFailure, the disclaimer).
 */
public class CreditCardGaugeBindingImpl extends CreditCardGaugeBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.primary_button, 2);
        sViewsWithIds.put(R.id.balance_text, 3);
        sViewsWithIds.put(R.id.secondary_button, 4);
        sViewsWithIds.put(R.id.detail_text, 5);
        sViewsWithIds.put(R.id.gauge, 6);
    }

    public CreditCardGaugeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CreditCardGaugeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, null, null, null, null, null
            , (android.widget.TextView) bindings[1]
            , null, null
            , (android.widget.Button) bindings[2]
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , null
            , (com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge) bindings[6]
            , null);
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
    public void setCreditCardViewModel(@Nullable InProgressMccViewModel creditCardViewModel) {
        mCreditCardViewModel = creditCardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setRewardsListener(@Nullable ExpiryCreditsListener rewardsListener) {
        mRewardsListener = rewardsListener;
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
        final InProgressMccViewModel viewModel = mCreditCardViewModel;
        if (viewModel != null && viewModel.getProgram() != null) {
            balanceText.setText(getRoot().getContext().getString(R.string.mcc_remaining_to_next_reward, viewModel.getRemainingAmount()));
            gauge.setFillPercentage(viewModel.getTarget2() > 0 ? viewModel.getProgress2() / viewModel.getTarget2() : 0);
        }
        primaryButton.setOnClickListener(v -> {
            if (mRewardsListener != null) mRewardsListener.onSuccess();
        });
        secondaryButton.setOnClickListener(v -> {
            if (mRewardsListener != null) mRewardsListener.onFailure();
        });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
