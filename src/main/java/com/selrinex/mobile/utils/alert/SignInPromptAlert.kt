package com.selrinex.mobile.utils.alert

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.widget.AccountActionListener

/**
 * The alert of a job that needs a signed-in shopper: it says why, and offers to sign in or to
 * create an account (the listener opens those screens); cancel only closes it.
 */
class SignInPromptAlert(
    private val context: Context,
    @StringRes private val messageResId: Int,
    private val listener: AccountActionListener,
) {
    fun show(): AlertDialog = MaterialAlertDialogBuilder(context)
        .setMessage(messageResId)
        .setPositiveButton(R.string.sign_in) { _, _ -> listener.onSignIn() }
        .setNeutralButton(R.string.create_account_create_title) { _, _ -> listener.onCreateAccount() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()

    companion object {
        /** Notes that the shopper went on to the feature from the prompt (analytics stand-in: the log). */
        @JvmStatic
        fun trackFeatureUsage(feature: Feature) = timber.log.Timber.i("feature used from the sign-in prompt: %s", feature.key)
    }
}
