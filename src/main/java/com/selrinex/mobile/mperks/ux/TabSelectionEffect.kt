/*
 * Reports which mPerks tab the pager has settled on to the activity's tracker as the "mPerks_tab"
 * property. Landing on the Earn tab also resets the shared selectedIndex. The tab is found by
 * mapping the pager's current page to a string resource id in tabs, so the order of tabs must
 * match the pager's page order.
 */
package com.selrinex.mobile.mperks.ux

import androidx.annotation.StringRes
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun TabSelectionEffect(
    tabs: List<@StringRes Int>,
    selectedIndex: MutableState<Int>,
    tabState: PagerState,
    activity: MperksDashBoardActivity,
    earnIndex: Int,
    showEarnIndex: Boolean
) {
    // Keyed on currentPage, so the block runs on first composition and again each time the page
    // changes, not on every recomposition.
    LaunchedEffect(tabState.currentPage) {
        // getOrNull yields null for a page outside tabs, which matches no branch, so nothing is
        // tracked or reset.
        when (tabs.getOrNull(tabState.currentPage)) {
            R.string.text_tab_rewards -> activity.tracker.updateProperties(mapOf("mPerks_tab" to "Rewards"))
            R.string.text_tab_earn -> {
                // With showEarnIndex false and earnIndex 2, the value becomes 0; with
                // showEarnIndex true, it becomes 2.
                selectedIndex.value = if (showEarnIndex) earnIndex else 0
                activity.tracker.updateProperties(mapOf("mPerks_tab" to "Earn"))
            }
            R.string.text_tab_claim -> activity.tracker.updateProperties(mapOf("mPerks_tab" to "Claim"))
        }
    }
}
