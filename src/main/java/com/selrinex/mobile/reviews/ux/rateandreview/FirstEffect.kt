/*
 * Suspends until the call to i on the given O0_2 returns.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.material.O0_2

internal suspend fun FirstEffect(state: O0_2) {
    val sheetState = state
    sheetState.i()
}
