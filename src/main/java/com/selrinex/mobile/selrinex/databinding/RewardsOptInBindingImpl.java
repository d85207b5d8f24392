package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RefreshListener;

/**
 * Concrete binding for activity_mcc_opt_out: the views are found by id; the confirm button tells the
 * rewards listener the shopper confirmed.
 */
public class RewardsOptInBindingImpl extends RewardsOptInBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opt_in_check_box, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.body_text, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    public RewardsOptInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RewardsOptInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , null, null, null
            , (android.widget.TextView) bindings[3]
            , null
            , (android.widget.Button) bindings[4]);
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
        if (variableId != 34) return false;
        setRewardsListener((RefreshListener) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRewardsListener(@Nullable RefreshListener rewardsListener) {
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
        final RefreshListener listener = mRewardsListener;
        confirmButton.setOnClickListener(v -> {
            if (listener != null) listener.onCompleted();
        });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
