/*
 * Shows the review section for choosing a card, wired to the activity's review view model and
 * bottom sheet manager. The text button is shown only when state.isEbtEligible is true, and the
 * icon comes from the review store's current iconUrl.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.PaymentStepState
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutReviewViewModel.ReviewAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sections.IndividualSection
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class ReviewContent(
    private val state: PaymentStepState,
    private val activity: SinglePageCheckoutActivity,
    private val themeScope: AdsThemeScope,
    private val title: String,
    private val onDone: () -> Unit,
    private val scope: CoroutineScope,
) {

    @Composable
    fun ColumnScope.Content() {
        val step = state.isEbtEligible
        val reviewOrder = activity.reviewViewModel.store.state.value.iconUrl
        // Cancelling dismisses the sheet and sends Cancelled before calling onDone. Choosing a
        // card instead calls onDone before it sends CardChosen.
        themeScope.IndividualSection(
            label = title,
            onDoneClick = onDone,
            onTextButtonClick = { card ->
                scope.launch {
                    // These steps run inside a coroutine in scope, in this order; CardChosen
                    // carries null when the chosen card is null.
                    activity.bottomSheetManager.dismiss()
                    onDone()
                    activity.reviewViewModel.onAction(
                        ReviewAction.CardChosen(card?.id)
                    )
                }
            },
            isCheckout = true,
            textButtonVisible = step,
            iconUrl = reviewOrder,
            onCancelClick = {
                activity.bottomSheetManager.dismiss()
                activity.reviewViewModel.onAction(ReviewAction.Cancelled)
                onDone()
            },
        )
    }
}
