/*
 * Renders the walkthrough title: a spacer, the title label centered in upper case, and another
 * spacer, all sized from the theme's spacing values. As an extension of AnimatedVisibilityScope it
 * can only be called from inside an animated visibility content block.
 */
package com.selrinex.mobile.home.ux

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.selrinex.mobile.android_acres_library.atomic_providers.label.Label
import labels.LabelConfig
import resources.R
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

// Uppercase title label framed by spacers, shown inside an animated visibility block.
@Composable
internal fun AnimatedVisibilityScope.TitleLabelContent(adsTheme: AdsThemeScope) {
    // The top gap comes from the theme rather than a fixed size.
    Spacer(Modifier.height(adsTheme.spacing.titleTop.size))

    val style = adsTheme.typography.base.titleLabel
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = adsTheme.spacing.titleHorizontal.size)
    // The custom config sets the alignment and style so the label centers across the full width.
    val config = LabelConfig.Custom(modifier = modifier, textAlign = TextAlign.Center, textStyle = style)

    // uppercase() ignores the device locale, so the text converts the same way everywhere.
    adsTheme.Label(config, stringResource(R.string.walkthrough_label).uppercase())

    // The bottom spacer keeps the next content apart from the title.
    Spacer(Modifier.height(adsTheme.spacing.titleBottom.size))
}
