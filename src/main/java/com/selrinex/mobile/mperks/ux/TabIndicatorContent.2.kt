/*
 * Draws the underline indicator under the tab that matches the pager's current page, in the
 * theme's brand color. It is meant to be passed to a tab row's indicator slot, which supplies the
 * measured tab positions.
 */
package com.selrinex.mobile.mperks.ux

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

@OptIn(ExperimentalMaterial3Api::class)
internal class TabIndicatorContent(
    private val tabState: PagerState,
    private val adsTheme: AdsThemeScope
) {
    @Composable
    fun drawIndicator(tabPositions: List<TabPosition>) {
        // Indexes tabPositions by currentPage, so the list must hold at least currentPage + 1
        // entries.
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[tabState.currentPage]),
            color = adsTheme.colors.brandPrimary.color
        )
    }
}
