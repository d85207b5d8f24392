/*
 * Shows one pharmacy reward in a dialog built from a data-binding layout. newInstance stores the
 * reward in the arguments under "pharmacy_reward", onCreate reads it back, and onCreateView wraps
 * it in a PharmacyAlertViewModel that the layout reads for its texts, together with the listener
 * taken from the host activity in onAttach. Cancelling the dialog calls that listener's onEmpty
 * once and then drops the listener.
 */
package com.selrinex.mobile.selrinex.activity.rewards.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardListener;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyReward;
import com.selrinex.mobile.selrinex.databinding.RewardsDialogBinding;

import java.util.Calendar;

public class PharmacyAlertDialog extends DialogFragment {

    @Nullable
    private RewardsDialogBinding binding;

    @Nullable
    private PharmacyReward reward;

    /**
     * Set only when the host activity implements PharmacyRewardListener; otherwise it stays null,
     * so onCancel checks for null and the layout is handed null.
     */
    private PharmacyRewardListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host is taken from getActivity, not from the passed context, so a listener must be
        // the activity itself.
        if (getActivity() instanceof PharmacyRewardListener) {
            listener = (PharmacyRewardListener) getActivity();
        }
    }

    /**
     * Turns the reward into the strings the layout shows; the two text getters return a string
     * even when the reward is null.
     */
    public static class PharmacyAlertViewModel {

        @Nullable
        private PharmacyReward reward;

        public PharmacyAlertViewModel(@Nullable PharmacyReward reward) {
            this.reward = reward;
        }

        @Nullable
        public PharmacyReward getReward() {
            return reward;
        }

        @NonNull
        public String getCreditUseText(@NonNull Context context) {
            // No reward gives an empty string instead of a formatted credit text.
            if (reward == null) {
                return "";
            }
            return context.getString(R.string.clip_pharmacy_reward_credit_use, reward.getCreditCost());
        }

        @NonNull
        public String getUseByText(@NonNull Context context) {
            Calendar calendar = Calendar.getInstance();
            // Without a reward or expiration date the use-by template is still filled, with an
            // empty date, so the label keeps its fixed wording.
            if (reward == null || reward.getExpirationDate() == null) {
                return context.getString(R.string.clip_pharmacy_reward_use_by, "");
            }
            calendar.setTime(reward.getExpirationDate());
            return context.getString(R.string.clip_pharmacy_reward_use_by, DateUtils.formatDate(calendar.getTime(), DateFormats.EXPIRATION_FORMAT));
        }

        public boolean isGasConfirmation() {
            return reward.getClipConfirmationType() == PharmacyReward.ClipConfirmationType.GAS;
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener != null) {
            listener.onEmpty();
            // Clearing the listener means a second cancel skips onEmpty.
            listener = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments set by newInstance under the same key; without them getArguments
        // returns null.
        reward = getArguments().getParcelable("pharmacy_reward");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.pharmacy_alert_dialog, container, false);

        PharmacyAlertViewModel model = new PharmacyAlertViewModel(reward);
        binding.setDialogViewModel(model);
        binding.setRewardsListener(this.listener);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog and its window exist by then; it makes the dialog
        // span the screen width with height fitting its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    public static PharmacyAlertDialog newInstance(@Nullable PharmacyReward reward) {
        PharmacyAlertDialog dialog = new PharmacyAlertDialog();
        Bundle args = new Bundle();
        // A null reward is accepted and stored as is, and the view model then sees null.
        args.putParcelable("pharmacy_reward", reward);
        dialog.setArguments(args);
        return dialog;
    }
}
