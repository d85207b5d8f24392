/*
 * Lays out the rate-and-review body inside the padding the scaffold passes down, and binds its
 * cancel, submit and retry callbacks. Each callback looks up the view model through
 * viewModelOf(activity) and sends it one ReviewEvent.Action with the matching ReviewAction. Only
 * after that does it call onDone, so the event is always sent before onDone runs. The Job that
 * onDone returns is not kept.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.Job

import review.RateAndReviewState
import review.ReviewAction
import review.ReviewEvent

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

/**
 * Body of the scaffold. Each action reports its choice to the view model and then runs [onDone].
 */
internal class ScreenPaddingContent(
    private val activity: ProductRateAndReviewActivity,
    private val adsThemeScope: AdsThemeScope,
    private val state: RateAndReviewState,
    private val onDone: () -> Job,
) {

    @Composable
    fun content(paddingValues: PaddingValues) {
        // Applying paddingValues to the Box keeps the body clear of the scaffold's top and bottom
        // bars. The callbacks are lambdas, so nothing is sent until the user acts.
        Box(
            modifier = Modifier.padding(paddingValues),
            content = {
                ProductRateAndReviewActivity.RateAndReviewContent(
                    activity,
                    adsThemeScope,
                    state = state,
                    cancelAction = {
                        dispatchCancelAction(
                            activity,
                            onDone,
                        )
                    },
                    submitAction = {
                        dispatchSubmitAction(
                            activity,
                            onDone,
                        )
                    },
                    retryAction = {
                        dispatchRetryAction(
                            activity,
                            onDone,
                        )
                    },
                )
            },
        )
    }

    private fun dispatchCancelAction(
        activity: ProductRateAndReviewActivity,
        onDone: () -> Job
    ) {
        // The view model is looked up on every tap instead of being held in a field. Each action
        // therefore goes to whatever viewModelOf returns for the activity at that moment.
        ProductRateAndReviewActivity.viewModelOf(activity).onEvent(ReviewEvent.Action(ReviewAction.Cancel))
        onDone()
    }

    private fun dispatchSubmitAction(
        activity: ProductRateAndReviewActivity,
        onDone: () -> Job
    ) {
        ProductRateAndReviewActivity.viewModelOf(activity).onEvent(ReviewEvent.Action(ReviewAction.Submit))
        onDone()
    }

    private fun dispatchRetryAction(
        activity: ProductRateAndReviewActivity,
        onDone: () -> Job
    ) {
        ProductRateAndReviewActivity.viewModelOf(activity).onEvent(ReviewEvent.Action(ReviewAction.Retry))
        onDone()
    }
}
