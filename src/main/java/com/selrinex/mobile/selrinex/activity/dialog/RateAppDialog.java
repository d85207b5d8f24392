/*
 * Builds a three-button rating prompt and forwards the chosen answer to a RateAppCallback.
 * onCreateDialog registers this fragment as the click listener for all three buttons, and onClick
 * maps each button to one callback method before dismissing the dialog.
 */
package com.selrinex.mobile.selrinex.activity.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.managers.RateAppCallback;

public class RateAppDialog extends BaseDialogFragment implements DialogInterface.OnClickListener {

    /**
     * Must be set through setCallback before any button is pressed, since onClick calls it
     * directly for each button.
     */
    private RateAppCallback callback;

    @NonNull
    public static RateAppDialog newInstance() {
        return new RateAppDialog();
    }

    public void setCallback(RateAppCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (which) {

            case AlertDialog.BUTTON_POSITIVE:
                callback.onRateAppNow();
                dismiss();
                break;
            case AlertDialog.BUTTON_NEGATIVE:
                callback.onRateAppNoThanks();
                dismiss();
                break;
            case AlertDialog.BUTTON_NEUTRAL:
                callback.onRateAppRemindLater();
                dismiss();
                break;
            // Any other which value only closes the dialog if it is still on screen, with no
            // callback.
            default:
                if (getDialog() != null && getDialog().isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity(), R.style.Theme_Material_Dialog_Alert_Selrinex)
                .setTitle(R.string.rate_app_dialog_title)
                .setMessage(R.string.rate_app_dialog_caption)
                .setPositiveButton(R.string.rate_button_rate_now, this)
                .setNegativeButton(R.string.rate_button_no_thanks, this)
                .setNeutralButton(R.string.rate_button_remind_later, this).create();
    }
}
