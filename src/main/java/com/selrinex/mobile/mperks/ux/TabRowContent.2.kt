/*
 * Builds one Material Tab for each string id in tabs. Each tab gets a TabLabelContent label and a
 * surface-colored background. Selection is read from the pager's currentPage, so the pager is the
 * single source of truth for which tab is active. A click first runs the callback that matches the
 * tab's id and then animates the pager to that tab in activity.coroutineScope.
 * DashBoardContent.drawContent assigns that scope, so it must have composed before any tab is
 * clicked.
 */
package com.selrinex.mobile.mperks.ux

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinex.mobile.mperks.ux.rewards.RewardsState
import kotlinx.coroutines.launch
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
internal class TabRowContent(
    private val tabs: List<@StringRes Int>,
    private val tabState: PagerState,
    private val adsTheme: AdsThemeScope,
    private val onRewards: () -> Unit,
    private val onEarn: () -> Unit,
    private val onClaim: () -> Unit,
    private val activity: MperksDashBoardActivity,
    private val rewards: RewardsState
) {

    @Composable
    fun drawTabs() {
        tabs.forEachIndexed { index, tabId ->
            val selected = index == tabState.currentPage
            // The row's content colors pair textPrimary with textSecondary, while TabLabelContent
            // colors the label text itself.
            val unselectedColor = adsTheme.colors.textSecondary.color
            val selectedColor = adsTheme.colors.textPrimary.color
            // The position in tabs doubles as the pager page, so tab order and page order must
            // match.
            Tab(
                selected = selected,
                modifier = Modifier.background(adsTheme.colors.surface.color),
                onClick = {
                    selectTab(tabId, onRewards, onEarn, onClaim, activity, tabState, index)
                },
                text = {
                    TabLabelContent(
                        adsTheme = adsTheme,
                        tabState = tabState,
                        index = index,
                        tabId = tabId,
                        rewards = rewards
                    ).drawLabel()
                },
                selectedContentColor = selectedColor,
                unselectedContentColor = unselectedColor
            )
        }
    }

    companion object {
        /**
         * Lives in the companion so the click handler gets everything it needs as parameters.
         */
        private fun selectTab(
            tabId: Int,
            onRewards: () -> Unit,
            onEarn: () -> Unit,
            onClaim: () -> Unit,
            activity: MperksDashBoardActivity,
            tabState: PagerState,
            index: Int
        ) {
            // The callback is chosen by resource id, not position, so reordering tabs keeps each
            // callback with its tab. An unknown id runs no callback but still scrolls.
            when (tabId) {
                R.string.text_tab_rewards -> onRewards()
                R.string.text_tab_earn -> onEarn()
                R.string.text_tab_claim -> onClaim()
            }
            // Reads whatever scope the activity holds at click time, which is the one the latest
            // drawContent stored.
            val scope = activity.coroutineScope
            // onClick is not a coroutine and animateScrollToPage suspends, so the scroll is
            // launched instead.
            scope.launch {
                ScrollToTabLambda(tabState, index).invoke(scope)
            }
        }
    }
}
