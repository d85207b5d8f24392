package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;

/**
 * Concrete binding for view_in_progress_points_reward_card: an in-progress points reward (its title and description); a tap goes to the page's listener.
 */
public class RewardsPointsBindingImpl extends RewardsPointsBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_icon, 1);
        sViewsWithIds.put(R.id.reward_header, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.badge_image, 5);
        sViewsWithIds.put(R.id.point_progress, 6);
    }

    @Nullable
    private Object item;
    @Nullable
    private Object rowListener;

    public RewardsPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RewardsPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , new RewardsBinding7Impl(bindingComponent, (View) bindings[2])
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView) bindings[6]);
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final View root = getRoot();
        RewardRows.setText(titleText, RewardRows.title(item, root));
        RewardRows.setText(subtitleText, RewardRows.description(item, root));
        root.setOnClickListener(v -> RewardRows.onClick(item, rowListener, this));
    }

    @Override
    public void setViewModel(@Nullable RewardViewModel viewModel) {
        setVariable(33, viewModel);
    }

    @Override
    public void setListener(@Nullable RewardsClickListener listener) {
        setVariable(34, listener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
