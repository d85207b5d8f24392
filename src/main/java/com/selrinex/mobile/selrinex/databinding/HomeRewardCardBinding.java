package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeCardItem;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.InProgressRewardViewModel;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NewRewardStartedViewModel;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.RewardReadyToRedeemViewModel;

/**
 * Data binding of the signed-in home's reward cards (rewards_ready_to_redeem_home_card,
 * new_reward_started_home_card, in_progress_reward_home_card): the card's text is its redeem
 * message, its started-rewards message or its reward's title; a tap is the card's own tap.
 */
public class HomeRewardCardBinding extends ViewDataBinding {
    private static final int VIEW_MODEL = 33;

    @NonNull public final TextView titleText;
    @Nullable private HomeCardItem viewModel;

    public HomeRewardCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.title_text);
        root.setTag(null);
        setRootTag(root);
        root.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onCardTapped();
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
        viewModel = (HomeCardItem) variable;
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
        if (viewModel instanceof RewardReadyToRedeemViewModel) {
            I18nBindingAdapters.setLocalizedText(titleText, ((RewardReadyToRedeemViewModel) viewModel).getRewardRedeemMsg().get());
        } else if (viewModel instanceof NewRewardStartedViewModel) {
            I18nBindingAdapters.setLocalizedText(titleText, ((NewRewardStartedViewModel) viewModel).getRewardMessage().get());
        } else if (viewModel instanceof InProgressRewardViewModel) {
            titleText.setText(((InProgressRewardViewModel) viewModel).getRewardItem().getTitle());
        }
    }
}
