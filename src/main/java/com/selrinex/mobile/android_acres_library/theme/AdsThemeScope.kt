/*
 * Receiver of the AdsTheme content: the design tokens and the snackbar host of the theme.
 */
package com.selrinex.mobile.android_acres_library.theme

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Immutable
import kotlinx.coroutines.CompletableDeferred

@Immutable
class AdsThemeScope(
    val colors: AdsColors,
    val typography: AdsTypography,
    val spacing: AdsSpacing,
    val dimensions: AdsDimensions,
    snackbarHostState: SnackbarHostState,
) {
    private val host = AdsSnackbarHost(snackbarHostState)
    private val shown = CompletableDeferred<AdsSnackbarHost>()

    /** The theme's snackbar host, whether or not it is on screen yet. */
    fun snackbarHost(): AdsSnackbarHost = host

    /** The theme's snackbar host once AdsTheme has put it on screen. */
    suspend fun awaitSnackbarHost(): AdsSnackbarHost = shown.await()

    internal fun hostShown() {
        shown.complete(host)
    }

    companion object {
        /** The Compose compiler's stability bits of this class (stable), as hand-written callers pass them. */
        const val STABILITY: Int = 0
        const val stability: Int = STABILITY
    }
}
