/*
 * Shows the design system's snackbars through the theme's Material SnackbarHostState.
 */
package com.selrinex.mobile.android_acres_library.theme

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

class AdsSnackbarHost(val state: SnackbarHostState) {
    /**
     * Shows [message], or [title] and [description] on two lines. A duration given explicitly wins
     * over the one of the [style]; [action] runs when the user taps the action.
     */
    suspend fun showSnackbar(
        message: String? = null,
        title: String? = null,
        description: String? = null,
        actionLabel: String? = null,
        duration: SnackbarDuration? = null,
        style: SnackbarConfig.SnackbarOptions.SnackbarStyle = SnackbarConfig.SnackbarOptions.SnackbarStyle.ShortSnackbarStyle,
        action: (() -> Unit)? = null,
    ): SnackbarResult {
        val text = message ?: listOfNotNull(title, description).joinToString("\n")
        val result = state.showSnackbar(text, actionLabel, false, duration ?: style.duration)
        if (result == SnackbarResult.ActionPerformed) action?.invoke()
        return result
    }
}
