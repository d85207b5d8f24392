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
 * Concrete binding for view_in_progress_mcc_reward_card: the rewards list's row (variable 33) shows what is left to
 * spend with the store credit card to its next reward and fills the gauge by the progress; a tap goes to the page's
 * listener (34), as the lists' other rows do.
 */
public class MccRewardsBindingImpl extends MccRewardsBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_card, 1);
        sViewsWithIds.put(R.id.rewards_container, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.progress_gauge, 4);
        sViewsWithIds.put(R.id.value, 5);
    }

    @NonNull
    private final TextView value;
    @Nullable
    private Object item;
    @Nullable
    private Object rowListener;

    public MccRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MccRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null
            , (android.widget.RelativeLayout) bindings[2]
            , null, null, null, null, null, null, null
            , (androidx.cardview.widget.CardView) bindings[1]
            , (TextView) bindings[3]
            , null
            , (com.selrinex.mobile.selrinex.activity.rewards.view.CircleProgressGauge) bindings[4]
            , null
            , (TextView) bindings[5]);
        value = (TextView) bindings[5];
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
    public void setMccViewModel(@Nullable InProgressMccViewModel mccViewModel) {
        this.mccViewModel = mccViewModel;
        setVariable(33, mccViewModel);
    }

    @Override
    public void setMccListener(@Nullable ExpiryCreditsListener mccListener) {
        this.mccListener = mccListener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (item instanceof MccProgramViewModel) {
            MccProgramViewModel program = (MccProgramViewModel) item;
            value.setText(getRoot().getContext().getString(R.string.mcc_remaining_to_next_reward, program.getRemainingAmount()));
            progressGauge.setFillPercentage(program.getTarget2() > 0 ? program.getProgress2() / program.getTarget2() : 0);
        }
        final View root = getRoot();
        root.setOnClickListener(v -> RewardRows.onClick(item, rowListener, this));
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
