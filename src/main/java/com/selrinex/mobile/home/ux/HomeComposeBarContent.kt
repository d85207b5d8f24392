/*
 * Renders the snackbar slot of the home scaffold and shows whatever messages are posted to the
 * SnackbarHostState passed in.
 */
package com.selrinex.mobile.home.ux

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal class HomeComposeBarContent(
    private val state: SnackbarHostState,
) {
    @Composable
    fun renderContent() {
        SnackbarHost(
            hostState = state,
        )
    }
}
