/*
 * Links the payment sheet host to the checkout view model and two shared flags: sheetOpen controls
 * whether the sheet shows, and submitting stores the visibility the host reports. Opening sets
 * sheetOpen and dispatches OpenSheet; submit clears sheetOpen, then launches a coroutine that runs
 * onDismiss and dispatches Submit; both dismiss paths clear both flags before running onDismiss.
 * The flags are read during composition, so writes from these handlers cause recomposition with
 * the new values.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import paymentform.SubmitPayload
import paymentsheet.PaymentSheetHost
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Supplies sheet callbacks and visibility flags to [PaymentSheetHost].
 */
internal class ConditionalSheetContent(
    private val stepState: CheckoutPaymentOptionsViewModel.PaymentStepState,
    private val theme: AdsThemeScope,
    private val sheetTitle: String,
    private val onDismiss: () -> Unit,
    private val viewModel: CheckoutPaymentOptionsViewModel,
    private val scope: CoroutineScope,
    private val sheetOpen: MutableState<Boolean>,
    private val submitting: MutableState<Boolean>,
) {

    @Composable
    fun ColumnScope.renderContent() {
        // Submit is enabled only when the step state says so; this is evaluated again on every
        // recomposition.
        val isPaymentStepComplete = stepState.isSubmitEnabled()
        // Reading value here subscribes this composition to changes in both flags.
        val isSheetOpen = sheetOpen.value
        val isSubmitting = submitting.value

        PaymentSheetHost(
            theme = theme,
            sheetTitle = sheetTitle,
            onOpenPaymentSheet = { openPaymentSheet(viewModel, sheetOpen) },
            onSubmit = { payload: SubmitPayload ->
                launchSubmitCoroutine(scope, sheetOpen, onDismiss, viewModel, payload)
            },
            onSheetAddPaymentClick = {
                sendDoneAction(viewModel)
            },
            onVisibleChange = { value: Boolean -> updateVisibilityFlag(submitting, value) },
            onDismissRequest = { dismissSheetAndInvoke(onDismiss, sheetOpen, submitting) },
            isSubmitting = isSubmitting,
            onDismiss = { dismissAndRun(onDismiss, sheetOpen, submitting) },
            isSheetOpen = isSheetOpen,
            isSubmitEnabled = isPaymentStepComplete,
        )
    }

    /**
     * Clears both flags before the callback, so onDismiss sees the sheet closed and not
     * submitting.
     */
    private fun dismissAndRun(
        callback: () -> Unit,
        sheetOpen: MutableState<Boolean>,
        submitting: MutableState<Boolean>,
    ) {
        sheetOpen.value = false
        submitting.value = false
        callback()
    }

    /**
     * Same steps as dismissAndRun; wired to the host's dismiss request rather than its dismiss
     * event.
     */
    private fun dismissSheetAndInvoke(
        callback: () -> Unit,
        sheetOpen: MutableState<Boolean>,
        submitting: MutableState<Boolean>,
    ) {
        sheetOpen.value = false
        submitting.value = false
        callback()
    }

    /**
     * Marks the sheet open locally before notifying the view model, so the host gets isSheetOpen
     * true on the next recomposition.
     */
    private fun openPaymentSheet(
        viewModel: CheckoutPaymentOptionsViewModel,
        sheetOpen: MutableState<Boolean>,
    ) {
        sheetOpen.value = true
        viewModel.dispatch(CheckoutPaymentOptionsViewModel.PaymentOptionsAction.OpenSheet)
    }

    private fun sendDoneAction(viewModel: CheckoutPaymentOptionsViewModel) {
        viewModel.dispatch(CheckoutPaymentOptionsViewModel.PaymentOptionsAction.Done)
    }

    /**
     * Closes the sheet at once on submit, then defers the dismiss callback and Submit dispatch to
     * a coroutine in scope; submitting is left as it is here.
     */
    private fun launchSubmitCoroutine(
        scope: CoroutineScope,
        sheetOpen: MutableState<Boolean>,
        onDismiss: () -> Unit,
        viewModel: CheckoutPaymentOptionsViewModel,
        payload: SubmitPayload,
    ) {
        sheetOpen.value = false
        scope.launch(
            block = SheetSubmitCoroutine(onDismiss, viewModel, payload),
        )
    }

    /**
     * Stores the host's visibility value in submitting, which is passed back to the host as
     * isSubmitting.
     */
    private fun updateVisibilityFlag(submitting: MutableState<Boolean>, value: Boolean) {
        submitting.value = value
    }
}
