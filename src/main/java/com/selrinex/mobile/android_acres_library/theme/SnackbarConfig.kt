/*
 * Configuration of the design system's components: how a label, icon or row container is drawn,
 * and the snackbar styles, which pick how long a snackbar stays.
 */
package com.selrinex.mobile.android_acres_library.theme

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object SnackbarConfig {
    /** A label's text style, drawn with the modifier. */
    @Immutable
    data class Label(val style: TypographyReference, val modifier: Modifier = Modifier)

    /** An icon of the design system's icon set. */
    @Immutable
    sealed class Icon(val token: IconToken) {
        class Resource(token: IconToken) : Icon(token)
    }

    /** A row container: its modifier and how its children line up across the row. */
    @Immutable
    class Container(val modifier: Modifier = Modifier, val verticalAlignment: Alignment.Vertical = Alignment.Top)

    object SnackbarOptions {
        sealed class SnackbarStyle(val duration: SnackbarDuration) {
            object ShortSnackbarStyle : SnackbarStyle(SnackbarDuration.Short)

            object LongSnackbarStyle : SnackbarStyle(SnackbarDuration.Long) {
                object Default : SnackbarStyle(SnackbarDuration.Long)
            }
        }
    }
}
