/*
 * Opens a Material 3 bottom sheet for disclaimers and sets the visibility flag only after show()
 * returns normally. If showing fails, the error is logged rather than thrown.
 */
package com.selrinex.mobile.mperks.ux

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import timber.log.Timber

import kotlin.coroutines.coroutineContext

/** Shows the disclaimers bottom sheet and marks it as visible. */
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetLoader(
  private val sheetState: SheetState,
  private val disclaimerVisible: MutableState<Boolean>,
) {
  suspend fun load(scope: CoroutineScope) {
      try {
        sheetState.show()
        disclaimerVisible.value = true
      } catch (e: Exception) {
        // Rethrows cancellation when the coroutine itself was cancelled, so only failures from a
        // still-active coroutine are logged and swallowed.
        coroutineContext.ensureActive()
        Timber.e(e, "Unable to show bottom View Disclaimers sheet")
      }
    }
}
