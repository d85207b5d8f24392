/*
 * Pulls a scroll position back to a threshold once it is at or past it.
 */
package com.selrinex.mobile.mperks.ux

import androidx.compose.foundation.ScrollState

/** Scrolls back to the threshold once the scroll position has reached it. */
class ScrollToPageSuspend(
  private val scrollState: ScrollState,
  private val threshold: Float,
) {
  suspend fun run() {
    // The Float threshold is truncated: with threshold 120.7 and value 200, it animates to 120,
    // while a value of 100 leaves the scroll untouched.
    if (scrollState.value >= threshold) scrollState.animateScrollTo(threshold.toInt())
  }
}
