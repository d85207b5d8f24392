package com.selrinex.mobile.utils.alert

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.selrinex.R

/**
 * Tells the shopper a coupon was hidden; [onConfirmed] runs once they accept, the screen then
 * closes (the coupon detail screens).
 */
object ConfirmDialogHelper {
    @JvmStatic
    fun show(context: Context, onConfirmed: Runnable) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.coupon_hidden_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirmed.run() }
            .show()
    }
}
