/*
 * Renders the product rate-and-review screen for the activity within the given theme scope.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fullstory.compose.fsUnmask

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class AdsThemeContent(
    private val activity: ProductRateAndReviewActivity
) {
    
    @Composable
    fun content(adsThemeScope: AdsThemeScope) {
        // The screen's modifier is Modifier.fsUnmask() from the FullStory Compose library.
        ProductRateAndReviewActivity.ProductRateAndReviewScreen(activity, adsThemeScope, Modifier.fsUnmask())
    }
}
