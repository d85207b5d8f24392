/*
 * Handles the outcome of an EBT payment attempt, and whether the review cart API call succeeded
 * decides between the review and payment view models. On success it either calls the sheet handle
 * and refreshes the review screen, or only marks the result handled. A decline shows an error
 * dialog or sends the decline details on. A failure shows an error, or closes the PIN pad and
 * cancels.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.material.ModalBottomSheetState
import com.selrinex.mobile.selrinex.activity.checkout.payment.PaymentViewModel
import com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.EbtPayment
import com.selrinex.mobile.selrinex.activity.checkout.review.ReviewViewModel
import ebt.EbtErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EbtResultCollector(
    private val activity: SinglePageCheckoutActivity,
    private val scope: CoroutineScope,
    private val eventSource: ModalBottomSheetState,
) {
    /**
     * Every branch casts isReviewCartApiSuccess.value to Boolean, so that value must be a non-null
     * Boolean when a result arrives.
     */
    suspend fun emit(value: EbtPayment.Result) {
        when (value) {
            is EbtPayment.Result.Success -> {
                val isReviewCartApiSuccess = activity.reviewViewModel.isReviewCartApiSuccess.value as Boolean

                if (!isReviewCartApiSuccess) {
                    activity.paymentViewModel.onEvent(PaymentViewModel.Event.EbtResultHandled)
                } else {
                    // The sheet call runs in its own coroutine while the review events go out at
                    // once; setEbtCompleted(true) follows Refresh.
                    scope.launch {
                        eventSource.hide()
                    }
                    activity.reviewViewModel.onEvent(ReviewViewModel.Event.EbtPaymentSucceeded)
                    activity.reviewViewModel.onEvent(ReviewViewModel.Event.Refresh)
                    activity.reviewViewModel.setEbtCompleted(true)
                }
            }

            is EbtPayment.Result.Declined -> {
                val isReviewCartApiSuccess = activity.reviewViewModel.isReviewCartApiSuccess.value as Boolean
                if (isReviewCartApiSuccess) {
                    activity.reviewViewModel.onEvent(ReviewViewModel.Event.EbtResultReceived)
                    // A null or empty error code skips the error dialog and goes to the pin pad
                    // check instead.
                    val resultMessage = value.errorCode?.takeIf { it.isNotEmpty() }

                    if (resultMessage != null) {
                        val cartId = value.cartId
                        // The cart id is stored only when present, before the dialog is built from
                        // the title and description resources for the error code.
                        cartId?.let { activity.reviewViewModel.onEvent(ReviewViewModel.Event.SetCartId(it)) }
                        val errCode = EbtErrorCode.fromCode(value.errorCode)
                        val errTitle = activity.resources.getString(errCode.titleRes)
                        val errDesc = activity.resources.getString(errCode.descriptionRes)
                        activity.showErrorDialog(errTitle, errDesc)
                    } else {
                        if (!activity.ebtPinPad.isInitialized()) {
                            activity.resetEbtPinFlow()
                        }
                    }
                } else {
                    // Without a successful review cart call, the decline details go to the payment
                    // view model, followed by EbtResultHandled.
                    activity.paymentViewModel.onEvent(
                        PaymentViewModel.Event.EbtDeclined(
                            value.errorCode,
                            value.cartId,
                            value.message,
                        ),
                    )
                    activity.paymentViewModel.onEvent(
                        PaymentViewModel.Event.EbtResultHandled,
                    )
                }
            }

            is EbtPayment.Result.Failed -> {
                val isReviewCartApiSuccess = activity.reviewViewModel.isReviewCartApiSuccess.value as Boolean
                if (!isReviewCartApiSuccess) {
                    activity.showEbtError(value.message)
                } else {
                    // With a successful review cart call, the pin pad is closed before the review
                    // view model is told of the cancellation.
                    activity.ebtPinPad.close()
                    activity.reviewViewModel.onEvent(
                        ReviewViewModel.Event.EbtCancelled,
                    )
                }
            }
        }
    }
}
