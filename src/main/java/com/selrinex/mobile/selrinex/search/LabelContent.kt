/*
 * Draws one label whose style is the button scope's label style converted with toLabelSpec. Its
 * text is the view model's labelText, read here, so the label redraws when that text changes.
 */
package com.selrinex.mobile.selrinex.search

import Lh.ButtonScope
import Mp.toLabelSpec
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.selrinex.mobile.android_acres_library.atomic_providers.label.AdsLabel
import lj.asString

class LabelContent(
    private val theme: AdsThemeScope,
    private val adsButtonScope: ButtonScope,
    private val activity: SearchProductActivityCompose
) {
    @Composable
    fun renderLabel(adsSurfaceScope: RowScope) {
        theme.AdsLabel(
            adsButtonScope.label().toLabelSpec(),
            SearchProductActivityCompose.viewModel(activity).labelText().value.asString(),
        )
    }
}
