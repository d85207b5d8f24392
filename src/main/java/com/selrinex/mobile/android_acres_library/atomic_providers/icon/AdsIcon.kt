/*
 * The design system's decorative icon, tinted with the theme's text colour.
 */
package com.selrinex.mobile.android_acres_library.atomic_providers.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig

@Composable
fun AdsThemeScope.AdsIcon(config: SnackbarConfig.Icon) {
    Icon(config.token.image, contentDescription = null, tint = colors.textPrimary.color)
}
