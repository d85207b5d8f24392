/*
 * Suspends while the activity's pager animates to the given page index, reading pagerState only
 * when run is called.
 */
package com.selrinex.mobile.mperks.ux

/** Scrolls the pager to the given page. */
class ScrollToTabSuspend(
  private val activity: MperksDashBoardActivity,
  private val page: Int,
) {
  suspend fun run() {
    val pagerState = activity.pagerState
    pagerState.animateScrollToPage(page)
  }
}
