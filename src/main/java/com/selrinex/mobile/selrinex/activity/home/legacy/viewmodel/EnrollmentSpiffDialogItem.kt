package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.EnrollmentSpiffsDialogFragment

/**
 * The enrolment offer dialog: the masked email the offer went to, and its buttons (contact us when
 * enabled, resend the email, close); each button closes the dialog.
 */
class EnrollmentSpiffDialogItem(
    val isContactUsEnabled: Boolean,
    val maskedEmail: String,
    private val listener: EnrollmentSpiffsDialogFragment.EnrollmentSpiffsDialogCallback?,
    private val dismissCallback: DialogDismissCallback,
) {

    fun onContactUsClicked() {
        listener?.onDialogContactUsClicked()
        dismissCallback.onDismiss()
    }

    fun onResendEmailClicked() {
        listener?.onDialogResendEmailClicked()
        dismissCallback.onDismiss()
    }

    fun onCloseClicked() = dismissCallback.onDismiss()

    interface DialogDismissCallback {
        fun onDismiss()
    }
}
