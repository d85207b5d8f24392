/*
 * Shows the rate-and-review top bar with a localized title and description, and closes the
 * activity when its always-visible back button is pressed.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.ReviewStrings
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class TopBarContent(
    private val theme: AdsThemeScope,
    private val activity: ProductRateAndReviewActivity,
) {

    @Composable
    fun renderTopBar() {
        theme.RateAndReviewTopBar(
            title = stringResource(ReviewStrings.topBarTitle),
            description = stringResource(ReviewStrings.topBarDescription),
            onBackClick = { finishActivity(activity) },
            hasBackButton = true,
        )
    }

    /**
     * Back finishes the activity directly, without sending any action to the view model.
     */
    private fun finishActivity(activity: ProductRateAndReviewActivity) {
        activity.finish()
    }
}
