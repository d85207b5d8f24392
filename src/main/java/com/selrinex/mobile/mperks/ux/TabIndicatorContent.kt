/*
 * Places the tab indicator under the pager's current page. It offsets a Modifier to that tab's
 * position and pairs it with the theme's tab-indicator color, handing both to a TabRowDefaults
 * member. drawIndicator draws the underline indicator in the theme's brand color instead; either
 * is meant to be passed to a tab row's indicator slot, which supplies the measured tab positions.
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

/** Content of the tab indicator. */
@OptIn(ExperimentalMaterial3Api::class)
class TabIndicatorContent(
  private val tabState: PagerState,
  private val adsThemeScope: AdsThemeScope,
) {
  @Composable
  fun drawTabIndicator(tabPositions: List<TabPosition>) {
    val pager = tabState
    with(TabRowDefaults) {
      // tabPositions must hold an entry for the pager's currentPage; a shorter list throws
      // IndexOutOfBoundsException during composition.
      Indicator(
        Modifier.tabIndicatorOffset(tabPositions[pager.currentPage]),
        color = adsThemeScope.colors.tabIndicator.color,
      )
    }
  }

  @Composable
  fun drawIndicator(tabPositions: List<TabPosition>) {
    // Indexes tabPositions by currentPage, so the list must hold at least currentPage + 1
    // entries.
    TabRowDefaults.SecondaryIndicator(
      modifier = Modifier.tabIndicatorOffset(tabPositions[tabState.currentPage]),
      color = adsThemeScope.colors.brandPrimary.color
    )
  }
}
