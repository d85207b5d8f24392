package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;

/**
 * Concrete binding for view_expired_reward_card: an expired reward's title, when it expired and
 * what was left to earn, from its RewardViewModel.
 */
public class RewardsBinding3Impl extends RewardsBinding3 {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.value_text, 3);
    }

    public RewardsBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RewardsBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // RewardsBinding3 keeps its arguments one position over: (amount, title, subtitle) fill
        // (title, subtitle, amount).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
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
        if (variableId != 33) return false;
        setViewModel((RewardViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (viewModel != null) {
            title.setText(viewModel.getTitle());
            subtitle.setText(viewModel.getExpiredText(getRoot().getContext()));
            amount.setText(viewModel.getProgressText());
        }
    }

    @Override
    public void setViewModel(@Nullable RewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
