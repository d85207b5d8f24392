/*
 * The design system's buttons: a text button in one of the button styles, and an icon button.
 */
package com.selrinex.mobile.android_acres_library.atomic_providers.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.android_acres_library.theme.IconToken

/** The filled button of a screen's main action. */
object PrimaryButtonStyle

/** The plain icon button of top bars and sheets. */
object IconButtonStyle

@Composable
fun AdsThemeScope.AdsButton(
    style: PrimaryButtonStyle,
    text: String,
    onClick: () -> Unit,
    fillMaxWidth: Boolean = false,
    enabled: Boolean = true,
) {
    Button(onClick, if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier, enabled) {
        Text(text, style = typography.primary.action.style)
    }
}

@Composable
fun AdsThemeScope.AdsIconButton(style: IconButtonStyle, onClick: () -> Unit, icon: IconToken, contentDescription: String) {
    IconButton(onClick) {
        Icon(icon.image, contentDescription)
    }
}
