/*
 * The design system's row: the children side by side, laid out as the container config says.
 */
package com.selrinex.mobile.android_acres_library.atomic_providers.containers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig

@Composable
fun AdsThemeScope.AdsRow(config: SnackbarConfig.Container, content: @Composable RowScope.() -> Unit) {
    Row(config.modifier, verticalAlignment = config.verticalAlignment, content = content)
}
