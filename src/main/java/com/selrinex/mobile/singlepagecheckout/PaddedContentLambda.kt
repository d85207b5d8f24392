/*
 * Supplies the scaffold's snackbar slot with a host bound to the state fixed at construction. Only
 * snackbars shown on that same state instance appear.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal class PaddedContentLambda(
    private val snackbarHostState: SnackbarHostState
) {
    // Shows snackbars from the captured host state, not the one handed in by the Scaffold
    @Composable
    fun Content(it: SnackbarHostState) {
        SnackbarHost(snackbarHostState)
    }
}
