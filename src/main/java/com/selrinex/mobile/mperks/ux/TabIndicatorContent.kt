/*
 * Places the tab indicator under the pager's current page. It offsets a Modifier to that tab's
 * position and pairs it with the theme's tab-indicator color, handing both to a TabRowDefaults
 * member.
 */
package com.selrinex.mobile.mperks.ux

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

/** Content of the tab indicator. */
class TabIndicatorContent(
  private val activity: MperksDashBoardActivity,
  private val adsThemeScope: AdsThemeScope,
) {
  @Composable
  fun drawTabIndicator(tabPositions: List<TabPosition>) {
    val pager = activity.pagerState
    with(TabRowDefaults) {
      // tabPositions must hold an entry for the pager's currentPage; a shorter list throws
      // IndexOutOfBoundsException during composition.
      Indicator(
        Modifier.tabIndicatorOffset(tabPositions[pager.currentPage]),
        color = adsThemeScope.colors.tabIndicator.color,
      )
    }
  }
}
