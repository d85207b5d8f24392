/*
 * Shows a three-button rate-the-app alert dialog, where each button reports the choice to an
 * optional listener and then dismisses the dialog. Callers create it with newInstance and attach
 * the listener through setListener before showing it.
 */
package com.selrinex.mobile.ui.common.rateapp

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.selrinex.mobile.core.base.ui.dialogfragment.SelrinexDialogFragment
import com.selrinex.mobile.ui.common.R
import rating.RateAppListener
import theme.R as ThemeR

/** Presents a dialog fragment to the user to rate the app. */
public class RateAppDialogFragment : SelrinexDialogFragment() {
    /**
     * Held only in this field and never put into arguments, so it is null after the system
     * recreates the fragment. A tap then only dismisses the dialog.
     */
    private var listener: RateAppListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity(), ThemeR.style.AlertDialogTheme)
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.rate_app_now) { _, _ ->
                listener?.onRateAppNow()
                // The listener is notified before dismissal, so its callback runs while the
                // fragment is still attached.
                dismiss()
            }
            .setNegativeButton(R.string.rate_app_no_thanks) { _, _ ->
                listener?.onRateAppNoThanks()
                dismiss()
            }
            .setNeutralButton(R.string.rate_app_remind_later) { _, _ ->
                listener?.onRateAppRemindLater()
                dismiss()
            }
            .create()
    }

    /**
     * Passing null detaches the listener, and later button taps only dismiss.
     */
    public fun setListener(listener: RateAppListener?) {
        this.listener = listener
    }

    public companion object {
        /**
         * Takes no arguments; the listener must be attached separately after creation.
         */
        public fun newInstance(): RateAppDialogFragment {
            return RateAppDialogFragment()
        }
    }
}
