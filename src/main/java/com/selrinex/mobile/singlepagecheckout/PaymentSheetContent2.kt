/*
 * Draws the payment method sheet from a PaymentStepState snapshot and routes its callbacks. Sheet
 * fields are read straight from state, while user events become PaymentOptionsAction values sent
 * to the view model. An EBT PAN response is handed to the activity first and then reported to the
 * view model, and PAN edits go to the substitution component rather than the view model. Closing
 * the sheet hides it through closeSheet before the view model is told SheetClosed.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.PaymentOptionsAction
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.PaymentStepState
import com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.SubstitutionActivityComponent
import com.selrinex.mobile.singlepagecheckout.payment.PaymentMethodSheet
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

/**
 * Holds the state captured at construction; nothing here re-reads the view model's state, so
 * showing a newer state needs a new instance.
 */
internal class PaymentSheetContent2(
    private val themeScope: AdsThemeScope,
    private val state: PaymentStepState,
    private val activity: SinglePageCheckoutActivity,
    private val viewModel: CheckoutPaymentOptionsViewModel,
    private val closeSheet: () -> Unit,
    private val substitution: SubstitutionActivityComponent,
) {

    @Composable
    fun ColumnScope.Content() {
        // Submitting EBT input always sends two actions in order, the changed input first and then
        // EbtSubmitted. An added EBT card is reported with its token, its expiration and false as
        // the third argument.
        themeScope.PaymentMethodSheet(
            isEbtEligible = state.isEbtEligible,
            paymentOption = state.paymentOption,
            ebtMessage = state.ebtMessage,
            onEbtPanResponse = { ebtResponse ->
                activity.handleEbtPanResponse(ebtResponse)

                viewModel.onAction(
                    PaymentOptionsAction.EbtCardAdded(
                        ebtResponse.getToken(),
                        ebtResponse.getCardExpiration(),
                        false,
                    )
                )
            },
            onEbtCancel = {
                viewModel.onAction(PaymentOptionsAction.EbtCancelled)
            },
            onEbtInput = { input ->
                viewModel.onAction(PaymentOptionsAction.EbtInputChanged(input))
                viewModel.onAction(PaymentOptionsAction.EbtSubmitted)
            },
            onClose = {
                closeSheet()
                viewModel.onAction(PaymentOptionsAction.SheetClosed)
            },
            isEbtPanValid = state.isEbtPanValid,
            ebtPan = state.ebtPan,
            onEbtPanChange = { pan ->
                substitution.onEbtPanChanged(pan)
            },
            isEbtInfoVisible = state.isEbtInfoVisible,
            onEbtInfoDismiss = {
                viewModel.onAction(PaymentOptionsAction.EbtInfoVisibilityChanged(false))
            },
        )
    }
}
