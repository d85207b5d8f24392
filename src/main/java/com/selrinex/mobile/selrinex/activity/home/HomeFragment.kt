/*
 * Wraps an alert dialog in a no-argument callback that dismisses it when invoked.
 */
package com.selrinex.mobile.selrinex.activity.home

import androidx.appcompat.app.AlertDialog

class HomeFragment {
    class DismissDialogAction(private val dialog: AlertDialog) : () -> Unit {
        override operator fun invoke() {
            dialog.dismiss()
        }
    }
}
