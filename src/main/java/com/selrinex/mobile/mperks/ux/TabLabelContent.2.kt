/*
 * Renders the text of one tab, highlighted in the brand color when the pager's current page equals
 * this tab's index. The Rewards tab is special-cased to show how many reward items there are.
 * Every other tab shows its string resource as is.
 */
package com.selrinex.mobile.mperks.ux

import androidx.annotation.StringRes
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import atoms.Label
import com.selrinex.mobile.android_acres_library.atomic_providers.label.AcresLabel
import com.selrinex.mobile.mperks.ux.rewards.RewardsState
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.android_acres_library.theme.TypographyReference

@OptIn(ExperimentalMaterial3Api::class)
internal class TabLabelContent(
    private val adsTheme: AdsThemeScope,
    private val tabState: PagerState,
    private val index: Int,
    @StringRes private val tabId: Int,
    private val rewards: RewardsState
) {
    @Composable
    fun drawLabel() {
        // Medium label typography is used whether or not the tab is selected, so only the color
        // marks the selected tab.
        val labelTypography: TypographyReference = adsTheme.typography.label.medium
        // The label color is brandPrimary when currentPage equals index and textSecondary
        // otherwise, and it updates as the pager moves.
        AcresLabel(
            adsTheme,
            labelAttributes = Label.Attributes(
                labelColorReference = if (tabState.currentPage == index) adsTheme.colors.brandPrimary else adsTheme.colors.textSecondary,
                softWrap = false,
                typographyReference = labelTypography
            ),
            label = if (tabId == R.string.text_tab_rewards) {
                // With 3 reward items the label is built from text_tab_rewards with the argument
                // "3". With none, the fixed text_tab_rewards_simple is used.
                if (rewards.items.isNotEmpty()) {
                    // The count is passed as a String, so the rewards string resource takes a
                    // string format argument.
                    stringResource(tabId, rewards.items.size.toString())
                } else {
                    stringResource(R.string.text_tab_rewards_simple)
                }
            } else {
                // Non-rewards tabs ignore rewards entirely.
                stringResource(id = tabId)
            }
        )
    }
}
