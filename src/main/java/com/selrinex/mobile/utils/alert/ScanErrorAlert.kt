package com.selrinex.mobile.utils.alert

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents

/**
 * The alert of a job that needs a selected store (scan, search, a link into a store's pages): it
 * says why, and "Select a store" opens the store finder. A link that needed the store travels to
 * the store finder as its data.
 */
class ScanErrorAlert @JvmOverloads constructor(
    private val context: Context,
    @StringRes private val messageResId: Int = R.string.please_select_store,
    private val uri: Uri? = null
) {
    fun show(): AlertDialog = AlertDialogBuilder2(context, messageResId)
        .setPositiveButton(R.string.select_a_store) { _, _ ->
            context.startActivity(FindStoreIntents.createFindStoreIntent(context, false, false).setData(uri))
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
