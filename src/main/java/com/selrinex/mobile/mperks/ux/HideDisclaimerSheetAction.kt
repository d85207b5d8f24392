/*
 * Hides the disclaimer bottom sheet, then clears its visibility flag; if hide() throws, the flag
 * stays set and the failure is logged.
 */
package com.selrinex.mobile.mperks.ux

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import timber.log.Timber

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun CoroutineScope.hideDisclaimerSheet(
    sheetState: SheetState,
    visibleState: MutableState<Boolean>,
) {
    try {
        sheetState.hide()
        // Reached only after hide() returns normally.
        visibleState.value = false
    } catch (e: Exception) {
        // Cancellation of this coroutine is rethrown; other failures are only logged
        currentCoroutineContext().ensureActive()
        Timber.e(e, "Unable to close bottom View Disclaimers sheet")
    }
}
