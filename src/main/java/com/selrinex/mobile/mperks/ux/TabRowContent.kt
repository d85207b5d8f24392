/*
 * Builds a row of Material 3 tabs, one per string resource id in tabs, where each tab's list
 * position is its pager page index. A tap hides the dialog or sheet tied to that tab, then runs
 * ScrollToTabSuspend for that index in the activity's coroutine scope. Each label is drawn by a
 * new TabLabelContent that shares the theme, activity and rewards state.
 */
package com.selrinex.mobile.mperks.ux

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.foundation.background
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import com.selrinex.mobile.mperks.ux.rewards.RewardsUiState

class TabRowContent(
    val tabs: List<Int>,
    val activity: MperksDashBoardActivity,
    val theme: AdsThemeScope,
    val rewardsState: State<RewardsUiState>
) {
    /**
     * Ids other than these three leave every visibility flag unchanged but still scroll to the
     * tab.
     */
    private fun selectTab(tab: Int, activity: MperksDashBoardActivity, index: Int) {
        when (tab) {
            R.string.rewards_tab_count -> activity.rewardsDialogVisible = false
            R.string.claims_tab -> activity.claimsDialogVisible = false
            R.string.info_tab -> activity.infoSheetVisible = false
        }

        activity.coroutineScope.launch {
            com.selrinex.mobile.mperks.ux.ScrollToTabSuspend(activity, index)
        }
    }

    @Composable
    fun composeTabs() {
        tabs.forEachIndexed { index, tab ->
            val pagerState = activity.pagerState
            // Selection is read from the pager on each composition, so the highlight follows
            // swipes as well as taps.
            val isSelected = index == pagerState.currentPage
            val unselectedTextColor = theme.colors().unselectedLabel().color()
            val selectedTextColor = theme.colors().selectedContent().color()
            Tab(
                selected = isSelected,
                onClick = { selectTab(tab, activity, index) },
                modifier = Modifier.background(theme.colors().background().color()),
                selectedContentColor = selectedTextColor,
                unselectedContentColor = unselectedTextColor,
                text = {
                    TabLabelContent(
                        theme,
                        activity,
                        index,
                        tab,
                        rewardsState
                    ).drawTab()
                }
            )
        }
    }
}
