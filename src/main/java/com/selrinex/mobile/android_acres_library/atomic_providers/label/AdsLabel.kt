/*
 * The design system's text label: the text in the style of its config.
 */
package com.selrinex.mobile.android_acres_library.atomic_providers.label

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig

@Composable
fun AdsThemeScope.AdsLabel(config: SnackbarConfig.Label, text: String) {
    Text(text, config.modifier, style = config.style.style)
}
