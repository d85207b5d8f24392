/*
 * Concrete binding of available_rewards_home_card (the home's AvailableRewardsViewModel): the card's border in the
 * card's colour, the reward's title, description and how long it takes to earn; the card and its button call the
 * view model's taps. Written from AvailableRewardsBinding and the view model; the tree does not hold it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.AvailableRewardsViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class AvailableRewardsBindingImpl extends AvailableRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.overlay, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.icon_image, 6);
        sViewsWithIds.put(R.id.description_text, 7);
        sViewsWithIds.put(R.id.value_text, 8);
        sViewsWithIds.put(R.id.long_description_text, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }
    private long mDirtyFlags = -1L;

    public AvailableRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AvailableRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (ConstraintLayout) bindings[2], (View) bindings[3],
            (FullWordEllipsisTextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6],
            (FullWordEllipsisTextView) bindings[7], (FullWordEllipsisTextView) bindings[8],
            (FullWordEllipsisTextView) bindings[9], (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        actionButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onActionButtonTapped();
        });
        ((View) bindings[2]).setOnClickListener(v -> {
            if (viewModel != null) viewModel.onCardTapped();
        });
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
        viewModel = (AvailableRewardsViewModel) variable;
        invalidateAll();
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
        AvailableRewardsViewModel model = viewModel;
        if (model == null) return;
        separator.setBackground(model.getTopBorder(getRoot().getContext(), model.getColorResId()));
        valueText.setText(model.getRewardTitle());
        descriptionText.setText(model.getRewardDescription());
        subtitleText.setText(model.getRewardAchieveTimeText());
    }
}
