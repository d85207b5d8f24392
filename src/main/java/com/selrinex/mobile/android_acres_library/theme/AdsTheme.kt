/*
 * The design system's theme. The screens open it with `AdsTheme { ... }` and read its tokens
 * (colors, typography, spacing) and its snackbar host from the AdsThemeScope receiver. The tokens
 * are taken from the Material 3 theme that AdsTheme sets up around the content.
 */
package com.selrinex.mobile.android_acres_library.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun AdsTheme(content: @Composable AdsThemeScope.() -> Unit) {
    MaterialTheme {
        val colorScheme = MaterialTheme.colorScheme
        val textStyles = MaterialTheme.typography
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = remember(colorScheme, textStyles) {
            AdsThemeScope(AdsColors(colorScheme), AdsTypography(textStyles), AdsSpacing(), AdsDimensions(), snackbarHostState)
        }
        Box(Modifier.fillMaxSize()) {
            scope.content()
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
        // The host is shown from here on: callers waiting in awaitSnackbarHost go on.
        LaunchedEffect(scope) { scope.hostShown() }
    }
}
