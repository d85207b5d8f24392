package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.i18n.androidx.ContextI18nKtKt;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardSelectionListener;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardSummaryViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardsViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardsViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.AvailableMccViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel;

/**
 * What the rewards lists' row bindings share (the adapter sets variable 33 to the row and 34 to the
 * page's click listener): the row's texts and the listener call a tap on the row makes.
 */
final class RewardRows {
    private RewardRows() {
    }

    /** The row's title: its reward's title, a section's title, or the last-updated text. */
    @Nullable
    static CharSequence title(@Nullable Object item, View root) {
        if (item instanceof RewardSummaryViewModel) {
            return root.getContext().getString(((RewardSummaryViewModel) item).getTitleRes());
        }
        if (item instanceof RewardsViewModel) {
            return ((RewardsViewModel) item).getLastUpdatedText(root.getContext());
        }
        if (item instanceof RewardItem && ((RewardItem) item).getReward() != null) {
            return ((RewardItem) item).getReward().getTitle();
        }
        return null;
    }

    /** The row's second line: its reward's description or a section's subtitle. */
    @Nullable
    static CharSequence description(@Nullable Object item, View root) {
        if (item instanceof RewardSummaryViewModel) {
            return ContextI18nKtKt.i18nString(root.getContext(), ((RewardSummaryViewModel) item).getSubtitle());
        }
        if (item instanceof RewardItem && ((RewardItem) item).getReward() != null) {
            return ((RewardItem) item).getDescription();
        }
        return null;
    }

    /** Sets the text of a row's view that the row's layout may not have. */
    static void setText(@Nullable TextView view, @Nullable CharSequence text) {
        if (view != null && text != null) view.setText(text);
    }

    /** The listener call of a tap on the row. */
    static void onClick(@Nullable Object item, @Nullable Object listener, ViewDataBinding binding) {
        if (!(listener instanceof RewardsClickListener)) return;
        RewardsClickListener clicks = (RewardsClickListener) listener;
        if (item instanceof EarnedRewardItem && clicks instanceof RewardSelectionListener) {
            ((RewardSelectionListener) clicks).onRewardDetailClicked((EarnedRewardItem) item);
        } else if (item instanceof RewardsViewModel2) {
            clicks.onSelfRemediationPromptClicked();
        } else if (item instanceof RewardItem && ((RewardItem) item).getReward() != null) {
            clicks.onRewardClicked((RewardItem) item, binding);
        } else if (item instanceof MccProgramViewModel) {
            clicks.onMccProgramClicked((MccProgramViewModel) item, binding);
        } else if (item instanceof AvailableMccViewModel) {
            // The available page's credit card offer holds no program: the shopper is not enrolled.
            MccProgram program = new MccProgram();
            program.setEnrollmentStatus(MccProgram.EnrollmentStatus.NOT_ENROLLED);
            clicks.onMccProgramClicked(new MccProgramViewModel(R.layout.view_available_mcc, program), binding);
        } else if (item instanceof PharmacyProgramViewModel2
                && ((PharmacyProgramViewModel2) item).getType() == PharmacyProgramViewModel2.RewardItemType.PHARMACY_PROGRAM) {
            clicks.onPharmacyProgramClicked((PharmacyProgramViewModel2) item);
        }
    }
}
