/*
 * Builds the order summary content of the checkout bottom sheet. renderContent picks a
 * confirmation dialog model and passes it to the summary screen with the theme and two callbacks.
 * The completion callback reaches the constructor's lambda unchanged. Slider values become
 * PercentSelected actions on the checkout view model.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel
import com.selrinex.mobile.selrinex.activity.checkout.review.ConfirmationComponent
import com.selrinex.mobile.singlepagecheckout.orderSummary.OrderSummaryScreen
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel
import androidx.compose.ui.res.stringResource

/**
 * Order summary content for the checkout bottom sheet.
 */
internal class OrderSummarySheetContent(
    private val theme: AdsThemeScope,
    private val confirmation: ConfirmationComponent?,
    private val callback: () -> Unit,
    private val activity: SinglePageCheckoutActivity,
) {
    
    @Composable
    fun ColumnScope.renderContent() {
        // Falls back to a default component when none was provided
        val dialog = confirmation ?: ConfirmationComponent(
            alertDialog = AlertDialogModel.fromResource(AppStrings.defaultConfirmationText),
            icon = stringResource(AppStrings.defaultConfirmationText)
        )
        
        // tacUpdate gets an empty lambda, so terms updates from the screen have no effect from
        // this sheet.
        OrderSummaryScreen.OrderSummarySheet(
            theme = theme,
            dialogState = dialog,
            callback = { callback() },
            tacUpdate = { },
            dispatchAction = { percent -> dispatchSliderAction(activity, percent) }
        )
    }
    
    private fun callback() {
        callback.invoke()
    }
    
    /**
     * The view model is looked up through the activity on each call, and the percent is passed
     * through as is, so a slider value of 0.25 arrives as PercentSelected(0.25).
     */
    private fun dispatchSliderAction(activity: SinglePageCheckoutActivity, percent: Double) {
        SinglePageCheckoutActivity.checkoutViewModel(activity).onAction(CheckoutViewModel.Action.PercentSelected(percent))
    }
}
