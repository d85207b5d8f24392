/*
 * Draws one tab's text label, colored by whether the activity's pager is showing this tab's page,
 * with the text taken from the tab's string resource. For the rewards-count resource, the count
 * comes from rewardsState, so the label recomposes whenever the rewards list changes.
 */
package com.selrinex.mobile.mperks.ux

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.selrinex.mobile.android_acres_library.atomic_providers.label.MccOptOutActivityComponent
import com.selrinex.mobile.mperks.ux.rewards.RewardsUiState

class TabLabelContent(
    val theme: AdsThemeScope,
    val activity: MperksDashBoardActivity,
    val index: Int,
    val tabLabelRes: Int,
    val rewardsState: State<RewardsUiState>
) {
    @Composable
    fun drawTab() {
        val style = theme.typography().styles().tabLabel()
        val pagerState = activity.pagerState
        // index is the tab's position in TabRowContent's list, which is also its pager page. For
        // example, index 1 is colored as selected only while currentPage is 1.
        val txtColor = if (pagerState.currentPage == index) theme.colors().selectedLabel() else theme.colors().unselectedLabel()
        val credCentralsTextConfig = SnackbarConfig.Params(
                textColor = txtColor,
                softWrapText = false,
                style = style
            )
        // An empty rewards list falls back to the plain rewards_tab string, so the label never
        // shows a count of zero.
        theme.MccOptOutActivityComponent(
            model = credCentralsTextConfig,
            // The rewards tab shows the number of rewards while there are any
            label = if (tabLabelRes == R.string.rewards_tab_count)
                if (rewardsState.value.rewards().isNotEmpty())
                    stringResource(tabLabelRes, rewardsState.value.rewards().size.toString())
                else stringResource(R.string.rewards_tab)
            else stringResource(tabLabelRes)
        )
    }
}
