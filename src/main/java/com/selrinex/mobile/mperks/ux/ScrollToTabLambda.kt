/*
 * Binds a pager and a target page so a coroutine can animate the pager to that page.
 */
package com.selrinex.mobile.mperks.ux

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class ScrollToTabLambda(
    private val tabState: PagerState,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation finishes or the caller's coroutine is cancelled.
        tabState.animateScrollToPage(index)
    }
}
