/*
 * Renders the bottom Google ad of the product detail screen when the view model has one, and
 * reports its analytics events back as view model actions.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import ads.GoogleAdAnalytics
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailAction
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel2
import com.selrinex.mobile.ui.advertising.GoogleAdComposables
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class GoogleAdsBottomContent(
    private val scope: AdsThemeScope,
    private val viewModel: ProductDetailViewModel2,
    private val activity: ProductDetailActivity
) {

    @Composable
    fun composeGoogleAdsBottom() {
        // A null ad skips the whole block, so no padding or empty slot is left behind.
        viewModel.bottomGoogleAd()?.let { googleAd ->
            Modifier.padding(top = 8.dp, bottom = 8.dp).let { modifier ->
                GoogleAdComposables.showGoogleAd(
                    scope = scope,
                    modifier = modifier,
                    googleAdView = googleAd
                ) { onGoogleAdAnalytics(activity, it) }
            }
        }
    }

    /**
     * The activity's own view model gets the TrackGoogleAd action, not the injected viewModel
     * field.
     */
    private fun onGoogleAdAnalytics(activity: ProductDetailActivity, googleAdAnalytics: GoogleAdAnalytics) {
        ProductDetailActivity.viewModelOf(activity).onAction(ProductDetailAction.TrackGoogleAd(googleAdAnalytics))
    }
}
