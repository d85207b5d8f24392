/*
 * Suspends until the pager's scroll animation ends, so callers need a coroutine scope.
 */
package com.selrinex.mobile.home.ux

import androidx.compose.foundation.pager.PagerState

// Animates the pager to the given page.
internal suspend fun scrollToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
