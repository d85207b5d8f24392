/*
 * Draws a Compose SnackbarHost bound to the given state, so snackbars shown through that state
 * appear where drawContent is placed.
 */
package com.selrinex.mobile.mperks.ux

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** Shows the dashboard's snackbar host. */
class TopBarContent(private val snackbarHostState: SnackbarHostState) {
  @Composable
  fun drawContent() {
    SnackbarHost(snackbarHostState)
  }
}
