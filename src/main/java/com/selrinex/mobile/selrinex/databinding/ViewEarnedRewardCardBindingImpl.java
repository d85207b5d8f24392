package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for view_earned_reward_card: an earned reward (its title and description); a tap goes to the page's listener.
 */
public class ViewEarnedRewardCardBindingImpl extends ViewEarnedRewardCardBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.reward_image, 2);
        sViewsWithIds.put(R.id.description_icon, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.value_text, 5);
    }

    @Nullable
    private Object item;
    @Nullable
    private Object rowListener;

    public ViewEarnedRewardCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewEarnedRewardCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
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
        RewardRows.setText(descriptionText, RewardRows.description(item, root));
        root.setOnClickListener(v -> RewardRows.onClick(item, rowListener, this));
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
