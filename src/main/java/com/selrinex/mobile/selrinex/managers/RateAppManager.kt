package com.selrinex.mobile.selrinex.managers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.dialog.RateAppDialog

/**
 * Runs the rate-the-app prompt: it first asks whether the shopper enjoys the app; a yes leads to
 * the rating dialog (rate now, no thanks, remind later), a no offers to send feedback by email.
 * Each answer goes to [callback].
 */
class RateAppManager(
    private val context: Context,
    private val callback: RateAppCallback,
    private val analyticsEngine: AnalyticsTracker,
) {
    private var dialog: AlertDialog? = null
    private var rateAppDialog: RateAppDialog? = null

    fun showRatingsPrompt() {
        analyticsEngine.trackEventWithItems(TrackingFactory.createAction("event: rate app prompt"))
        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.rate_app_enjoying_title)
            .setPositiveButton(R.string.rate_app_enjoying_yes) { _, _ -> showRateAppDialog() }
            .setNegativeButton(R.string.rate_app_enjoying_no) { _, _ -> showFeedbackPrompt() }
            .setCancelable(false)
            .show()
    }

    private fun showRateAppDialog() {
        val activity = context as? FragmentActivity ?: return
        rateAppDialog = RateAppDialog.newInstance().also {
            it.setCallback(callback)
            it.show(activity.supportFragmentManager, TAG)
        }
    }

    private fun showFeedbackPrompt() {
        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.rate_app_feedback_title)
            .setMessage(R.string.rate_app_feedback_message)
            .setPositiveButton(R.string.rate_app_feedback_send) { _, _ -> callback.onRateAppSendEmail() }
            .setNegativeButton(R.string.rate_app_feedback_no_thanks) { _, _ -> callback.onRateAppNoThanksCurrentVersion() }
            .setCancelable(false)
            .show()
    }

    /** Closes whatever step of the prompt is showing; the prompt comes again on a later check. */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        rateAppDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        rateAppDialog = null
    }

    private companion object {
        const val TAG = "RATE_APP_DIALOG"
    }
}
