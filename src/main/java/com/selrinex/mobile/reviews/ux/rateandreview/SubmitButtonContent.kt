/*
 * Renders the submit button through the activity's BottomButton and turns a click into a
 * view-model action chosen by hasErrors. hasErrors is fixed at construction, so the semantics and
 * the click branch always agree for one instance.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.error
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class SubmitButtonContent(
    private val uiState: RateAndReviewContract.UiState,
    private val activity: ProductRateAndReviewActivity,
    private val theme: AdsThemeScope,
    private val hasErrors: Boolean,
) {

    @Composable
    fun renderSubmitButton() {
        // No button is drawn while a submission is in progress, which also blocks a second submit.
        if (!uiState.isSubmitting()) {
            val modifier =
                if (hasErrors) {
                    Modifier.semantics(
                        properties = { setErrorSemantics(this) },
                    )
                } else {
                    Modifier
                }
            activity.BottomButton(
                theme,
                modifier,
                onClick = { onSubmitClick(hasErrors, activity) },
            )
        }
    }

    /**
     * Attaches the fixed text "Form has errors" through s_2.o, and only when hasErrors is true.
     */
    private fun setErrorSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.error("Form has errors")
    }

    private fun onSubmitClick(
        hasErrors: Boolean,
        activity: ProductRateAndReviewActivity,
    ) {
        // With errors the button stays clickable but sends SubmitWithErrors instead of Submit.
        if (hasErrors) {
            activity.viewModel.onAction(RateAndReviewContract.Action.SubmitWithErrors)
        } else {
            activity.viewModel.onAction(RateAndReviewContract.Action.Submit)
        }
    }
}
