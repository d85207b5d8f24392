/*
 * Suspends while the sheet runs its l() call, the counterpart of hideSheet.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.material.ModalBottomSheetState

// Launched from a coroutine scope to drive the sheet state.
internal suspend fun showSheet(sheet: ModalBottomSheetState) {
  sheet.show()
}
