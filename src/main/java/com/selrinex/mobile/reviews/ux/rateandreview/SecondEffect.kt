/*
 * Suspends until the call to l on the given O0_2 returns.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.material.O0_2

internal suspend fun SecondEffect(state: O0_2) {
    val sheetState = state
    sheetState.l()
}
