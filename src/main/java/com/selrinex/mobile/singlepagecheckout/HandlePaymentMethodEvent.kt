/*
 * Handles payment-method events. A selection is passed to the payment options view model, and then
 * the sheet gets the same i() call that hideSheet makes. A failure shows a dialog with the payment
 * error title, the message and an OK button that dismisses it.
 */
package com.selrinex.mobile.singlepagecheckout

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import com.selrinex.mobile.accounts.ux.payments.PaymentMethodState
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
import com.selrinex.mobile.ui.common.CommonStrings

internal suspend fun handlePaymentMethodEvent(
  activity: SinglePageCheckoutActivity,
  sheet: ModalBottomSheetState,
  context: Context,
  event: PaymentMethodState.PaymentMethodEvent,
) {
  when (event) {
    is PaymentMethodState.PaymentMethodEvent.Selected -> {
      // The selection's wrapped value becomes the chosen payment option before the sheet call, so
      // the view model is updated even while the sheet call suspends.
      activity.paymentOptionsViewModel.onAction(
        CheckoutPaymentOptionsViewModel.PaymentOptionsAction.Selected(paymentOption = event.selection.value),
      )
      sheet.hide()
    }

    // Failed is matched as a single object, and this branch leaves the sheet as it is.
    PaymentMethodState.PaymentMethodEvent.Failed -> MaterialAlertDialogBuilder(context)
      .setTitle(AppStrings.paymentErrorTitle)
      .setMessage(AppStrings.paymentErrorMessage)
      .setPositiveButton(CommonStrings.ok) { di, _ -> di.dismiss() }
      .show()
  }
}
