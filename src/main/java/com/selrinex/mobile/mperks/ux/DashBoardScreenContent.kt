/*
 * Draws the dashboard screen body as two stacked layers: a scrolling column with the full header
 * and the dashboard, and a fixed overlay that shows a collapsed header and a pinned tab row once
 * the scroll position reaches computed thresholds. Layout callbacks from the headers and the
 * dashboard sheet write measured sizes into the three shared float states, and each composition
 * reads them back into those thresholds. A tab click animates the pager, and every page change
 * scrolls the content back to the sticking point. The status bar is tinted once to match the
 * background.
 */
package com.selrinex.mobile.mperks.ux

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fullstory.compose.fsUnmask
import com.selrinex.mobile.mperks.ux.claim.ClaimData
import com.selrinex.mobile.mperks.ux.rewards.RewardsEvent
import com.selrinex.mobile.ui.navigation.NavigationItem

import dashboard.DashboardEvent
import dashboard.PagerSettings

import header.CollapsedDashboardHeader
import header.DashboardHeader

import kotlinx.coroutines.launch

import kotlin.math.ceil

import theme.ThemeData

/**
 * Scaffold content of the dashboard: a scrolling header with the dashboard below it, and a
 * collapsed header and tab row that appear on top once the content is scrolled past them.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class DashBoardScreenContent(
    private val activity: MperksDashBoardActivity,
    private val scrollState: ScrollState,
    private val sheetData: ThemeData,
    private val headerOffsetState: MutableFloatState,
    private val sheetHeightState: MutableFloatState,
    private val scrollOffsetState: MutableFloatState,
    private val navigator: NavigationItem,
    private val pagerSettings: PagerSettings,
    private val tabs: List<Int>,
    private val sheetState: SheetState,
    private val claimState: State<ClaimData>,
    private val disclaimerVisibleState: MutableState<Boolean>,
) {
    @Suppress("CyclomaticComplexMethod")
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val dashboardState by activity.dashboardViewModel.uiState.collectAsStateWithLifecycle()
        val rewardsState by activity.rewardsViewModel.uiState.collectAsStateWithLifecycle()
        // Seeded from settings only on first composition, since remember has no key; after that
        // only onClaimClick changes it, and it decides which threshold the tab row uses.
        var isExpanded by remember { mutableStateOf(activity.settings.isExpanded) }
        // Scroll position where the collapsed header takes over: header offset plus sheet height
        // minus the collapsed header's reported offset, so 400 + 200 − 100 gives 500. All three
        // inputs are written by the layout callbacks below.
        val baseOffset = headerOffsetState.floatValue +
            sheetHeightState.floatValue -
            scrollOffsetState.floatValue
        // Reading the current page here recomposes this function on every page change, which
        // rekeys the effect below.
        val pageIndex = activity.pagerState.currentPage
        // Runs on first composition and again for each new page index, using the baseOffset
        // captured by the composition that launched it.
        LaunchedEffect(pageIndex) {
            // On a page change, bring the pinned tab row back to where it starts sticking
            if (scrollState.value > baseOffset) {
                // Rounded up, so an offset of 500.7 scrolls to 501, which stays at or above the
                // 500.7 threshold and keeps the collapsed header shown.
                scrollState.animateScrollTo(ceil(baseOffset).toInt())
            }
        }

        // Box stacks its children, so the second Column is drawn over the scrolling one and stays
        // put while it scrolls.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .consumeWindowInsets(paddingValues)
                .fsUnmask()
                .fillMaxSize()
                .background(color = sheetData.theme.primary.toComposeColor())
        ) {
            Column(
                modifier = Modifier.verticalScroll(scrollState)
            ) {
                // Its onScroll value feeds headerOffsetState, which both thresholds read; writing
                // it recomposes this function.
                DashboardHeader(
                    sheetData = sheetData,
                    title = navigator.title,
                    subTitle = pagerSettings.subtitle,
                    onScroll = { layoutCoordinates ->
                        headerOffsetState.floatValue = layoutCoordinates
                    },
                    onClose = {
                        activity.eventHandler.onEvent(DashboardEvent.HeaderClosed)
                    }
                )
                // onClaimClick flips isExpanded, which both controls the dashboard's clickable
                // content and switches the tab row threshold; onSheetOffsetChange feeds
                // sheetHeightState into baseOffset. The dialog and info sheet hide callbacks only
                // clear the activity's visibility flags.
                activity.renderDashboard(
                    sheetData = sheetData,
                    headerMaxHeight = pagerSettings.subtitle.toInt(),
                    destinations = tabs,
                    isDisclaimerSheetVisible = activity.isDisclaimerVisible,
                    pagerState = activity.pagerState,
                    claimData = claimState.value,
                    rewardsUiModel = rewardsState,
                    claimsData = dashboardState,
                    uiEvents = pagerSettings,
                    clickableVisible = isExpanded,
                    onRewardsClick = {
                        activity.rewardsViewModel.onEvent(RewardsEvent.RewardsClicked)
                    },
                    onClaimClick = { visible ->
                        isExpanded = visible
                    },
                    onDisclaimerClick = {
                        activity.coroutineScope.launch {
                            // Called inside launch, so the launched coroutine is the
                            // CoroutineScope receiver and cancelling it stops the hide.
                            hideDisclaimerSheet(sheetState, disclaimerVisibleState)
                        }
                    },
                    onRewardsDialogHide = {
                        activity.setRewardsDialogVisible(false)
                    },
                    onClaimDialogHide = {
                        activity.setClaimDialogVisible(false)
                    },
                    onInfoSheetHide = {
                        activity.setInfoSheetVisible(false)
                    },
                    onSheetOffsetChange = { layoutCoordinates ->
                        sheetHeightState.floatValue = layoutCoordinates
                    }
                )
            }
            Column {
                // With baseOffset 500, scroll 499 keeps it hidden and 500 shows it; once shown it
                // reports its offset, which lowers baseOffset on the next composition.
                if (scrollState.value >= baseOffset) {
                    CollapsedDashboardHeader(
                        sheetData,
                        pagerSettings.subtitle.toInt(),
                        onScroll = { layoutCoordinates ->
                            scrollOffsetState.floatValue = layoutCoordinates
                        }
                    )
                }
                // When expanded, the tab row appears together with the collapsed header; otherwise
                // the sheet height is left out, so with 400 and 100 it appears at 300, before the
                // collapsed header.
                val tabRowOffset = if (isExpanded) {
                    baseOffset
                } else {
                    headerOffsetState.floatValue - scrollOffsetState.floatValue
                }
                if (scrollState.value >= tabRowOffset) {
                    TabRow(
                        selectedTabIndex = activity.pagerState.currentPage,
                        modifier = Modifier.background(color = sheetData.theme.background.toComposeColor()),
                        containerColor = sheetData.theme.background.toComposeColor(),
                        contentColor = sheetData.theme.cta.toComposeColor(),
                        indicator = { tabPositions ->
                            with(TabRowDefaults) {
                                // tabPositions is indexed by the current page, so the pager must
                                // not have more pages than there are tabs.
                                SecondaryIndicator(
                                    modifier = Modifier.tabIndicatorOffset(
                                        tabPositions[activity.pagerState.currentPage]
                                    ),
                                    color = sheetData.theme.cta.toComposeColor()
                                )
                            }
                        }
                    ) {
                        // Each entry is a string resource id; a click only animates the pager, and
                        // the resulting page change triggers the scroll-back effect above.
                        tabs.forEachIndexed { index, titleRes ->
                            Tab(
                                selected = activity.pagerState.currentPage == index,
                                onClick = {
                                    activity.coroutineScope.launch {
                                        activity.pagerState.animateScrollToPage(index)
                                    }
                                },
                                text = { Text(text = stringResource(titleRes)) }
                            )
                        }
                    }
                }
            }
        }

        // Keyed on Unit, so it runs once when this content enters composition, matching the status
        // bar to the Box background.
        LaunchedEffect(Unit) {
            activity.window.statusBarColor = sheetData.theme.primary.toComposeColor().toArgb()
        }
    }
}
