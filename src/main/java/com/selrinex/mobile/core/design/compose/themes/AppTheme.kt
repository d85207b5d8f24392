package com.selrinex.mobile.core.design.compose.themes

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface as MaterialSurface
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The app's Compose theme: Material colours (light or dark) with the app's type scale. */
object AppTheme {

    @Composable
    fun ApplyTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
        MaterialTheme(
            colors = if (darkTheme) darkColors() else lightColors(),
            typography = AppThemeTypography.instance,
            content = content,
        )

    /** The content on a themed surface, with a progress indicator over it while showIndicator is set. */
    @Composable
    fun Surface(showIndicator: Boolean, content: @Composable () -> Unit) = ApplyTheme {
        MaterialSurface {
            Box {
                content()
                if (showIndicator) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }

    /** The themed content, drawn on a surface when showSurface is set. */
    @Composable
    fun ThemeSurface(showSurface: Boolean, content: @Composable () -> Unit) = ApplyTheme {
        if (showSurface) MaterialSurface(content = content) else content()
    }
}
