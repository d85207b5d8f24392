/*
 * Turns each checkout view model event into effects on the activity: navigation, animations,
 * dialogs, modals, the pin pad and reloads of related view models. checkoutEvent is the suspend
 * entry point and branches on the event type. Most branches reach the view models through static
 * accessors on SinglePageCheckoutActivity instead of holding them. Two branches finish the
 * activity after starting another screen. The leave-confirmation dialog sends its buttons to
 * onLeaveConfirmed and onLeaveDeclined, and both report the user's choice back through
 * ConfirmChange.
 */
package com.selrinex.mobile.singlepagecheckout

import android.content.DialogInterface
import animations.CheckoutAnimations
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivity
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutAnimationState
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel
import kotlin.Unit

/**
 * onPinPadAction is told which pin pad flow is starting before the pin pad runs. cartProvider is
 * called only by the Retry branch, after the reset action.
 */
class CheckoutStateCollector(
    private val activity: SinglePageCheckoutActivity,
    private val onPinPadAction: (PinPadAction) -> Unit,
    private val cartProvider: () -> Unit,
) {

    /**
     * Close and Retry are matched by equality and the other events by type. Idle does nothing.
     */
    suspend fun checkoutEvent(event: CheckoutViewModel.Event) {
        when (event) {
            is CheckoutViewModel.Event.OrderConfirmed -> {
                with(activity) {
                    // A null orderId becomes an empty string, so the confirmation intent always
                    // gets a non-null id.
                    startActivity(
                        OrderConfirmationActivity.createIntent(
                            this,
                            event.orderId ?: "",
                            event.confirmationDetails,
                            event.fulfillmentDetails,
                            event.paymentDetails
                        )
                    )
                    // Finishing right after startActivity takes checkout off the back stack, so
                    // going back from the confirmation screen does not return here.
                    finish()
                }
            }

            is CheckoutViewModel.Event.OrderPlaced -> {
                // Sets the activity's shared animation flag, then sends ShowCheckoutAnimation. If
                // usePrimaryAnimation is false the state uses secondarySuccess; if it is true it
                // uses primarySuccess.
                SinglePageCheckoutActivity.displayCheckoutAnimations(activity).value = true
                with(activity) {
                    SinglePageCheckoutActivity.checkoutViewModel(this).onAction(
                        CheckoutViewModel.Action.ShowCheckoutAnimation(
                            isOpen = true,
                            confirmation = CheckoutAnimationState(
                                animation = if (!event.usePrimaryAnimation) CheckoutAnimations.secondarySuccess else CheckoutAnimations.primarySuccess,
                                locationName = event.location?.displayName,
                                orderDetails = event.orderDetails,
                                usePrimaryAnimation = event.usePrimaryAnimation,
                            )
                        )
                    )
                    // The success and failure branches both stop this same named trace, so either
                    // outcome ends it.
                    firebasePerformanceEngine.stopTrace("cart_checkout_trace")
                }
            }

            is CheckoutViewModel.Event.OrderFailed -> {
                with(activity) {
                    // Loading is cleared before either failure path runs.
                    SinglePageCheckoutActivity.checkoutViewModel(this).setLoading(false)
                    // A failure that needs a reload refreshes checkout, reloads the fulfillment
                    // slots and then reloads checkout, in that order. It shows no animation or
                    // dialog.
                    if (event.requiresReload) {
                        SinglePageCheckoutActivity.checkoutViewModel(this).onAction(CheckoutViewModel.Action.Refresh)
                        SinglePageCheckoutActivity.fulfillmentSlotsViewModel(this).onAction(FulfillmentSlotsViewModel.Action.ReloadSlots)
                        SinglePageCheckoutActivity.checkoutViewModel(this).onAction(CheckoutViewModel.Action.Reload)
                    } else {
                        // Otherwise the failure animation opens. Its state is built positionally
                        // from errorMessageRes and two fixed booleans, false then true. A dialog
                        // with the fixed order-failed strings follows.
                        SinglePageCheckoutActivity.displayCheckoutAnimations(this).value = true
                        SinglePageCheckoutActivity.checkoutViewModel(this).onAction(
                            CheckoutViewModel.Action.ShowCheckoutAnimation(
                                isOpen = true,
                                confirmation = CheckoutAnimationState(
                                    CheckoutAnimations.failure,
                                    event.errorMessageRes,
                                    false,
                                    true,
                                )
                            )
                        )
                        SinglePageCheckoutActivity.showErrorDialog(
                            this,
                            AppStrings.orderFailedTitle,
                            AppStrings.orderFailedMessage,
                            AppStrings.orderFailedButton
                        )
                    }
                    firebasePerformanceEngine.stopTrace("cart_checkout_trace")
                }
            }

            is CheckoutViewModel.Event.RefreshRequired -> {
                SinglePageCheckoutActivity.refreshCheckout(activity)
            }

            is CheckoutViewModel.Event.AlertRequested -> {
                // Loading is cleared before the alert. The title, message and button texts are
                // read from event.alert through the with scope.
                SinglePageCheckoutActivity.checkoutViewModel(activity).setLoading(false)
                with(event.alert) {
                    SinglePageCheckoutActivity.showAlert(activity, title, message, positiveText, negativeText)
                }
            }

            is CheckoutViewModel.Event.ErrorModalRequested -> {
                with(activity) {
                    // The CTA text is the exception's user message. It falls back to the resolved
                    // fallbackMessage when the exception is null or its message is null.
                    val ctaText = event.exception?.userMessage(activity)
                        ?: uitext.TextResolver.resolve(activity, event.fallbackMessage)
                    // The modal goes into the activity's shared modalToShow state, and its
                    // onCancel sets that state back to null through clearModal.
                    SinglePageCheckoutActivity.modalToShow(activity).value =
                        modal.AlertModal(
                            alertContent = uitext.TextResolver.resolve(activity, event.title),
                            ctaText = ctaText,
                            cancelText = uitext.TextResolver.resolve(activity, event.buttonText),
                            onCancel = { clearModal(activity) },
                        )
                    // Checkout is refreshed right after the modal is set, without waiting for the
                    // user to dismiss it.
                    SinglePageCheckoutActivity.checkoutViewModel(this).onAction(CheckoutViewModel.Action.Refresh)
                }
            }

            is CheckoutViewModel.Event.ConfirmationDialogRequested -> {
                // The title and message are resolved through TextResolver. The dialog is not
                // cancelable. Its buttons lead to onLeaveConfirmed and onLeaveDeclined, and each
                // sends ConfirmChange with the user's choice.
                com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                    .setTitle(uitext.TextResolver.resolve(activity, event.title))
                    .setCancelable(false)
                    .setMessage(uitext.TextResolver.resolve(activity, event.message))
                    .setPositiveButton(AppStrings.confirmDialogPositive) { di, i ->
                        onLeaveConfirmed(activity, di, i)
                    }
                    .setNegativeButton(AppStrings.confirmDialogNegative) { di, i ->
                        onLeaveDeclined(activity, di, i)
                    }
                    .show()
            }

            is CheckoutViewModel.Event.EbtPinPadRequested -> {
                // EbtPinPadPlaceOrder is reported first. The pin pad is configured only if it is
                // not configured yet, then started on every such event.
                onPinPadAction(PinPadAction.EbtPinPadPlaceOrder)
                if (!activity.pinPadManager().isConfigured()) {
                    activity.pinPadManager().configure(115L)
                }
                activity.pinPadManager().start(activity)
            }

            is CheckoutViewModel.Event.OrderStatusRequested -> {
                with(activity) {
                    // This follows the order-confirmation pattern: a null orderId becomes an empty
                    // string, and checkout finishes once the order screen has started.
                    startActivity(
                        navigation.OrderIntents.createIntent(
                            this,
                            event.orderId ?: "",
                            details = event.details
                        )
                    )
                    finish()
                }
            }

            is CheckoutViewModel.Event.OrderSummaryRequested -> {
                // The summary sheet gets a ReviewActionRelay, so the review actions it sends go
                // straight to the checkout view model's onAction.
                SinglePageCheckoutActivity.showOrderSummarySheet(
                    activity,
                    ReviewActionRelay(
                        SinglePageCheckoutActivity.checkoutViewModel(activity)
                    )
                )
            }

            CheckoutViewModel.Event.Close -> {
                activity.finish()
            }

            is CheckoutViewModel.Event.Idle -> Unit

            is CheckoutViewModel.Event.PaymentOptionsReloadRequested -> {
                // Asks the payment options view model to reload with closeCheckout set to true.
                SinglePageCheckoutActivity.paymentOptionsViewModel(activity)
                    .onAction(
                        CheckoutPaymentOptionsViewModel.PaymentOptionsAction.Reload(
                            closeCheckout = true
                        )
                    )
            }

            CheckoutViewModel.Event.Retry -> {
                // The checkout model is reset first, then cartProvider is called. This method does
                // not use the value it returns.
                SinglePageCheckoutActivity.checkoutViewModel(activity).onAction(
                    CheckoutViewModel.Action.Reset
                )
                cartProvider()
            }
        }
    }

    /**
     * Serves as the error modal's onCancel. It nulls the shared modal state that the
     * ErrorModalRequested branch set.
     */
    private fun clearModal(activity: SinglePageCheckoutActivity) {
        SinglePageCheckoutActivity.modalToShow(activity).value = null
    }

    /**
     * Positive choice: the dialog is dismissed first. Then ConfirmChange(true) is sent, followed
     * by an unchecked CheckboxChanged with refreshPams false.
     */
    private fun onLeaveConfirmed(
        activity: SinglePageCheckoutActivity,
        dialogInterface: DialogInterface,
        which: Int,
    ) {
        dialogInterface.dismiss()
        SinglePageCheckoutActivity.checkoutViewModel(activity).onAction(
            CheckoutViewModel.Action.ConfirmChange(true)
        )
        SinglePageCheckoutActivity.checkoutViewModel(activity).onAction(
            CheckoutViewModel.Action.CheckboxChanged(
                isChecked = false,
                refreshPams = false
            )
        )
    }

    /**
     * Negative choice: sends ConfirmChange(false), clears loading and opens the fulfillment slots
     * sheet. The sheet gets forwarders bound to the checkout and slot view models. The dialog is
     * dismissed last, the reverse of onLeaveConfirmed's order.
     */
    private fun onLeaveDeclined(
        activity: SinglePageCheckoutActivity,
        dialogInterface: DialogInterface,
        which: Int,
    ) {
        SinglePageCheckoutActivity.checkoutViewModel(activity).onAction(
            CheckoutViewModel.Action.ConfirmChange(false)
        )
        SinglePageCheckoutActivity.checkoutViewModel(activity).setLoading(false)
        SinglePageCheckoutActivity.showFulfillmentSlotsSheet(
            activity,
            ReviewActionForwarder(SinglePageCheckoutActivity.checkoutViewModel(activity)),
            FulfillmentSlotsActionForwarder(SinglePageCheckoutActivity.fulfillmentSlotsViewModel(activity))
        )
        dialogInterface.dismiss()
    }
}
