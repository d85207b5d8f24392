/*
 * Draws a standard-style button whose text is the view model's cancel label, and sends
 * SearchEvent.CancelClicked when it is tapped. The button style comes from the passed ButtonScope,
 * and the colour and typography come from the theme. The text is read from the view model found
 * through SearchProductActivityCompose.viewModel, so the button redraws when the label changes.
 */
package com.selrinex.mobile.selrinex.search

import Lh.AppThemeProvider
import Lh.ButtonScope
import Sh.AdsTextColor
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import Sh.AdsTypography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButton
import com.selrinex.mobile.android_acres_library.atomic_providers.label.AdsLabel
import lj.asString

class AdsButtonWrapperContent(
    private val theme: AdsThemeScope,
    private val activity: SearchProductActivityCompose,
) {
    @Composable
    fun renderAdsButton(adsButtonScope: ButtonScope) {
        val buttonSpec = adsButtonScope.buttonStyles().standard()
        // Remembered per activity, so recompositions reuse one click handler.
        val onClick = remember(activity) {
            {
                dispatchCancel(activity)
            }
        }
        theme.AdsButton(
            buttonSpec,
            onClick,
        ) {
            // The theme's primary text colour and button typography are combined into the label
            // spec below.
            val token: AdsTextColor = theme.colors()
                .text()
                .primary()

            val textStyle: AdsTypography = theme.typography()
                .button()

            val spec = AppThemeProvider.Label(
                textStyle = textStyle,
                textColor = token,
            )
            val content = SearchProductActivityCompose.viewModel(activity).cancelLabel().value.asString()

            theme.AdsLabel(
                spec,
                content,
            )
        }
    }

    private fun dispatchCancel(activity: SearchProductActivityCompose) {
        SearchProductActivityCompose.viewModel(activity).onEvent().invoke(
            SearchEvent.CancelClicked
        )
    }
}
