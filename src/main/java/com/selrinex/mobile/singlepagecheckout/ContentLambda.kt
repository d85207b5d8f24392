/*
 * Renders the single-page checkout view inside the captured theme scope, giving it the checkout
 * title string read from resources at composition time.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.SinglePageCheckoutView
import resources.R
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class ContentLambda(
    private val adsThemeScope: AdsThemeScope
) {
    @Composable
    fun Content() {
        // Top bar showing the checkout title
        adsThemeScope.SinglePageCheckoutView(
            stringResource(R.string.checkout_title),
        )
    }
}
