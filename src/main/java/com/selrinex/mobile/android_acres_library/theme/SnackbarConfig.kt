/*
 * Configuration of the design system's snackbars: the style picks how long one stays.
 */
package com.selrinex.mobile.android_acres_library.theme

import androidx.compose.material3.SnackbarDuration

object SnackbarConfig {
    object SnackbarOptions {
        sealed class SnackbarStyle(val duration: SnackbarDuration) {
            object ShortSnackbarStyle : SnackbarStyle(SnackbarDuration.Short)

            object LongSnackbarStyle : SnackbarStyle(SnackbarDuration.Long) {
                object Default : SnackbarStyle(SnackbarDuration.Long)
            }
        }
    }
}
