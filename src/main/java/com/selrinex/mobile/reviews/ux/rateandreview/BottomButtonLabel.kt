/*
 * Renders the bottom button's text as an AdsLabel, using the button label style from
 * BottomButtonStyles and a text taken from the review string resources.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selrinex.mobile.android_acres_library.atomic_providers.label.AdsLabel
import resources.ReviewStrings
import styles.BottomButtonStyles
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class BottomButtonLabel(
    private val theme: AdsThemeScope,
    private val styleScope: BottomButtonStyles,
) {

    @Composable
    fun renderButtonLabel(adsButtonScope: RowScope) {
        theme.AdsLabel(
            styleScope.labels().button(),
            stringResource(ReviewStrings.bottomButtonLabel).uppercase(),
        )
    }
}
