/*
 * Turns each effect from the payment view model into work on the checkout screen. That work is a
 * call on the sheet handle, showing the EBT PIN pad or card entry, a snackbar, toast or dialog, or
 * an event forwarded back to the payment or review view model. Sheet calls are launched in scope,
 * so they do not hold up handleEvent. ShowSnackbar does suspend handleEvent, because showSnackbar
 * waits until the snackbar goes away. Dialog buttons dismiss the dialog and then report to the
 * payment view model, so the view model learns how the user answered each alert.
 */
package com.selrinex.mobile.singlepagecheckout

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.content.DialogInterface
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import checkout.CartPayment
import checkout.ReviewPaymentInfo
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.payment.PaymentViewModel
import com.selrinex.mobile.selrinex.activity.checkout.review.ReviewViewModel
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel
import ebt.EbtErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onText receives the prompt text for the EBT entry and onAction the chosen input type; both are
 * called on every ShowEbtPinPad or ShowEbtCard effect.
 */
class EffectCollector(
    private val scope: CoroutineScope,
    private val onText: (String) -> Unit,
    private val activity: SinglePageCheckoutActivity,
    private val onAction: (EbtInputType) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val resultSource: ModalBottomSheetState,
) {
    /**
     * Called once per effect; a snackbar branch suspends until the snackbar is gone, so effects
     * from the same collector wait behind it.
     */
    suspend fun handleEvent(event: PaymentViewModel.Effect) {
        when (event) {
            is PaymentViewModel.Effect.HideSheet ->
                scope.launch {
                    // HideSheet and CloseSheet launch the same resultSource.i() call in scope
                    // instead of awaiting it here.
                    resultSource.hide()
                }

            is PaymentViewModel.Effect.ShowEbtPinPad -> {
                onText(event.text)
                // The pin pad is initialized with 115 only on first use; later ShowEbtPinPad
                // effects reuse it, and onAction runs only after show.
                if (!activity.ebtPinPad.isInitialized()) {
                    activity.ebtPinPad.initialize(115)
                }
                activity.ebtPinPad.show(activity)
                onAction(EbtInputType.AurusEbtPinPad)
            }

            is PaymentViewModel.Effect.ShowEbtCard -> {
                onText(event.text)
                onAction(EbtInputType.AurusEbtCard)
            }

            is PaymentViewModel.Effect.CloseSheet ->
                scope.launch {
                    resultSource.hide()
                }

            is PaymentViewModel.Effect.ShowSnackbar -> {
                // SnackbarShown is sent before showSnackbar, because that call suspends for the
                // whole Long duration and the view model would otherwise hear nothing until then.
                activity.paymentViewModel.onEvent(PaymentViewModel.Event.SnackbarShown)
                val text = AlertDialogModel.fromResource(event.messageRes).resolve(context)
                snackbarHostState.showSnackbar(text, duration = SnackbarDuration.Long)
            }

            is PaymentViewModel.Effect.ShowToast -> {
                showToast(event.message, context)
            }

            is PaymentViewModel.Effect.ShowErrorToast -> {
                // The error is described with the context and wrapped as plain text, so it shares
                // the showToast path with ShowToast.
                showToast(AlertDialogModel.fromText(event.error.describe(context)), context)
            }

            is PaymentViewModel.Effect.SyncReviewPayment -> {
                // Reads the current payment state at this moment; the cast below requires it to be
                // a ViewState.
                val viewState = activity.paymentViewModel.viewState.value
                // Falls back to an empty payment when the cart carries none yet.
                val reviewCartValue = (viewState as PaymentViewModel.ViewState).cart.payment.data ?: CartPayment()
                // The review view model gets the cart payment paired with the current selection,
                // so both screens work from the same payment.
                activity.reviewViewModel.onEvent(
                    ReviewViewModel.Event.UpdatePayment(
                        ReviewPaymentInfo(
                            reviewCartValue,
                            viewState.selection,
                        ),
                    ),
                )
            }

            is PaymentViewModel.Effect.ShowInfoDialog -> {
                // The positive button both dismisses this dialog and reports InfoDialogDismissed.
                MaterialAlertDialogBuilder(context).apply {
                    setTitle(event.title)
                    setMessage(event.message)
                    setPositiveButton(event.buttonText) { dialog, _ ->
                        dismissAndCancel(activity, dialog)
                    }
                    show()
                }
            }

            is PaymentViewModel.Effect.PostUpdate -> {
                activity.paymentViewModel.onEvent(PaymentViewModel.Event.Update(event.data))
            }

            is PaymentViewModel.Effect.ShowAlert -> {
                // The message is resolved against the context before display; the single confirm
                // button hides the alert in the view model and then dismisses it.
                showAlertDialog(
                    event.title,
                    event.message.resolve(context),
                    context,
                    { dialog: DialogInterface -> dismissAndReset(activity, dialog) },
                    positiveBtnTxt = AlertDialogModel.fromResource(R.string.dialog_confirm).resolve(context),
                    cancelable = true,
                )
            }

            is PaymentViewModel.Effect.ShowEbtError -> {
                // An invalid PIN offers a retry next to the dismiss button.
                val isEbtCol3Acknowledge = event.error.errorCode.code == EbtErrorCode.ERROR_CODE_INVALID_PIN.code
                val title = event.error.title
                // With details, description and details are joined with no separator, so "Card
                // declined." and "Try again." become "Card declined.Try again.".
                val descText =
                    if (event.error.hasDetails) {
                        val desc1 = event.error.description.resolve(context)
                        val desc2 = event.error.details.resolve(context)
                        "$desc1$desc2"
                    } else {
                        event.error.description.resolve(context)
                    }
                // An invalid PIN gives a Retry button that asks for the PIN again; any other code
                // gives an OK button that only dismisses.
                val okBtnFn: (DialogInterface) -> Unit =
                    if (isEbtCol3Acknowledge) {
                        { dialog -> retryWithEbtPin(activity, event, dialog) }
                    } else {
                        { dialog -> dismissAndResetView(activity, dialog) }
                    }
                // Other codes pass an empty negative text together with a null cancel handler.
                val cancelText = if (isEbtCol3Acknowledge) AlertDialogModel.fromResource(R.string.dialog_ok).resolve(context) else ""
                val okBtnText =
                    if (isEbtCol3Acknowledge) {
                        AlertDialogModel.fromResource(R.string.dialog_retry).resolve(context)
                    } else {
                        AlertDialogModel.fromResource(R.string.dialog_ok).resolve(context)
                    }
                val cancelBtnFn: ((DialogInterface) -> Unit)? =
                    if (isEbtCol3Acknowledge) {
                        { dialog -> dismissAndNavigateBack(activity, dialog) }
                    } else {
                        null
                    }
                showAlertDialog(
                    title,
                    descText,
                    context,
                    okBtnFn,
                    cancelBtnFn,
                    negativeBtnTxt = cancelText,
                    positiveBtnTxt = okBtnText,
                    cancelable = true,
                )
            }
        }
    }

    /**
     * Dismisses first, then requests a PIN retry with the error's token, or else the stored PAN
     * token, plus the stored card expiration; both are null when ebtPanResponse is null. The cast
     * holds because ShowEbtError is the only caller.
     */
    private fun retryWithEbtPin(
        activity: SinglePageCheckoutActivity,
        event: PaymentViewModel.Effect,
        dialog: DialogInterface,
    ) {
        dialog.dismiss()
        // Uses the stored PAN token when the error carries none.
        activity.paymentViewModel
            .onEvent(
                PaymentViewModel.Event.RetryEbtPin(
                    (event as PaymentViewModel.Effect.ShowEbtError).error.token ?: activity.ebtPanResponse?.token,
                    activity.ebtPanResponse?.cardExpiration,
                    true,
                ),
            )
    }

    private fun dismissAndCancel(
        activity: SinglePageCheckoutActivity,
        dialog: DialogInterface,
    ) {
        dialog.dismiss()
        activity.paymentViewModel.onEvent(PaymentViewModel.Event.InfoDialogDismissed)
    }

    private fun dismissAndResetView(
        activity: SinglePageCheckoutActivity,
        dialog: DialogInterface,
    ) {
        dialog.dismiss()
        activity.paymentViewModel.onEvent(PaymentViewModel.Event.AlertDismissed)
    }

    private fun dismissAndNavigateBack(
        activity: SinglePageCheckoutActivity,
        dialog: DialogInterface,
    ) {
        dialog.dismiss()
        activity.paymentViewModel.onEvent(PaymentViewModel.Event.AlertDismissed)
    }

    /**
     * The alert is marked not visible before the dialog is dismissed, and AlertDismissed is sent
     * last, so the view model sees that order.
     */
    private fun dismissAndReset(
        activity: SinglePageCheckoutActivity,
        dialog: DialogInterface,
    ) {
        activity.paymentViewModel.onEvent(PaymentViewModel.Event.SetAlertVisible(false))
        dialog.dismiss()
        activity.paymentViewModel.onEvent(PaymentViewModel.Event.AlertDismissed)
    }
}
