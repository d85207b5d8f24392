/*
 * Draws the text shown inside the dismiss button of the submit-error sheet.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.selrinex.mobile.android_acres_library.assemble.AssembleScope

import com.selrinex.mobile.android_acres_library.atomic_providers.label.AdsLabel

import res.Strings

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class SubmitErrorButtonContent(
    private val adsThemeScope: AdsThemeScope,
    private val scope: AssembleScope
) {

    @Composable
    fun content(thisAdsButton: RowScope) {
        // The label takes its style from scope.buttons.label in the supplied AssembleScope. Its
        // text comes from the submitErrorButton string resource.
        adsThemeScope.AdsLabel(
            scope.buttons.label,
            stringResource(Strings.submitErrorButton),
        )
    }
}
