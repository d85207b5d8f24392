/*
 * Suspends until the call to l on the given O0_2 returns.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.material.ModalBottomSheetState

internal suspend fun SecondEffect(state: ModalBottomSheetState) {
    val sheetState = state
    sheetState.show()
}
