package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.SelrinexCreditCardListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel;

/**
 * Concrete binding for view_available_personal_reward_card: an available reward (its title and description); a tap on the card goes to the page's listener, its start button starts earning the reward.
 */
public class RewardsCardBindingImpl extends RewardsCardBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.value_text, 5);
        sViewsWithIds.put(R.id.container_layout, 6);
        sViewsWithIds.put(R.id.description_text, 7);
        sViewsWithIds.put(R.id.start_button, 8);
    }

    @Nullable
    private Object item;
    @Nullable
    private Object rowListener;
    @NonNull
    private final View startButton;

    public RewardsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RewardsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        startButton = (View) bindings[8];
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
        startButton.setOnClickListener(v -> {
            if (item instanceof AvailableRewardViewModel && rowListener instanceof SelrinexCreditCardListener) {
                ((SelrinexCreditCardListener) rowListener).onRewardCardClicked((AvailableRewardViewModel) item);
            }
        });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
