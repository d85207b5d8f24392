package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.ExpiryCreditsListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.InProgressMccViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel;

/**
 * Concrete binding for view_in_progress_mcc_purgatory_reward_card, the in-progress page's store credit card card while
 * the shopper's opt-out is pending: the rewards list's row (variable 33) shows what was left to spend to the next
 * reward; a tap goes to the page's listener (34) with this binding, which the page reads as a CreditCardGaugeBinding.
 */
public class MccPurgatoryCardBindingImpl extends CreditCardGaugeBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.detail_text, 2);
        sViewsWithIds.put(R.id.balance_text, 3);
    }

    @Nullable
    private Object item;
    @Nullable
    private Object rowListener;

    public MccPurgatoryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MccPurgatoryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, null, null, null, null, null
            , (TextView) bindings[1]
            , null, null, null, null
            , (TextView) bindings[3]
            , null
            , (TextView) bindings[2]
            , null, null, null);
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
        if (variableId == 33) {
            item = variable;
        } else if (variableId == 34) {
            rowListener = variable;
        } else if (variableId != 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCreditCardViewModel(@Nullable InProgressMccViewModel creditCardViewModel) {
        mCreditCardViewModel = creditCardViewModel;
        setVariable(33, creditCardViewModel);
    }

    @Override
    public void setRewardsListener(@Nullable ExpiryCreditsListener rewardsListener) {
        mRewardsListener = rewardsListener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (item instanceof MccProgramViewModel) {
            balanceText.setText(getRoot().getContext().getString(R.string.mcc_remaining_to_next_reward,
                ((MccProgramViewModel) item).getRemainingAmount()));
        }
        getRoot().setOnClickListener(v -> RewardRows.onClick(item, rowListener, this));
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
