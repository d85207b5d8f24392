package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.RewardReadyToRedeemViewModel;

/**
 * Data binding of the signed-in home's rewards_ready_to_redeem_home_card: the card's title is its redeem message; a
 * tap on the card or its button is the view model's.
 */
public class RewardReadyToRedeemBindingImpl extends RewardReadyToRedeemBinding {
    private static final int VIEW_MODEL = 33;

    public RewardReadyToRedeemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.action_button), root.findViewById(R.id.title_text), null,
            root.findViewById(R.id.description_text), null, root.findViewById(R.id.divider));
        root.setTag(null);
        setRootTag(root);
        root.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onCardTapped();
        });
        actionButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onActionButtonTapped();
        });
    }

    /** Whether a variable changed since the views were last bound. */
    private boolean dirty = true;

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        viewModel = (RewardReadyToRedeemViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (viewModel != null) {
            I18nBindingAdapters.setLocalizedText(titleText, viewModel.getRewardRedeemMsg().get());
            divider.setBackground(viewModel.getTopBorder(getRoot().getContext(), viewModel.getColorResId()));
        }
    }
}
