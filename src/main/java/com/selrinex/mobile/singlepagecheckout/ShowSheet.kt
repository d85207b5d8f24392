/*
 * Suspends while the sheet runs its l() call, the counterpart of hideSheet.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.material.O0_2

// Launched from a coroutine scope to drive the sheet state.
internal suspend fun showSheet(sheet: O0_2) {
  sheet.l()
}
