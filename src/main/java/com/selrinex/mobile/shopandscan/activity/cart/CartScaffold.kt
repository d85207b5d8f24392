/*
 * Builds the shopping cart screen in Compose. It has a top app bar with navigation, FAQ and an
 * overflow menu, then a tab row tied to a horizontal pager, then a full-width scan button at the
 * bottom. CartPagerScreen creates one PagerState and passes it to both the tabs and the pager.
 * Tapping a tab animates the pager, and swiping the pager moves the selected tab and its
 * indicator. The PageScreen list is split by index into parallel name, icon and content lists, so
 * their entries stay aligned only because all three come from the same list in the same order.
 */
package com.selrinex.mobile.shopandscan.activity.cart

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LeadingIconTab
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.selrinex.mobile.core.design.compose.themes.AppTheme
import com.selrinex.mobile.core.design.compose.themes.AppTypography
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.shopandscan.compose.ComposeColors
import com.selrinex.mobile.shopandscan.compose.shopDivider
import kotlinx.coroutines.launch

/**
 * Holds the cart composables; only CartPagerScreen is public, and the rest are private building
 * blocks it assembles.
 */
object CartScaffold {

    /**
     * Lays the parts out top to bottom inside a themed surface, and passes every click callback
     * through unchanged to the bar, menu or button that triggers it.
     */
    @ExperimentalMaterialApi
    @Composable
    fun CartPagerScreen(
        title: String,
        showSurface: Boolean,
        pages: List<PageScreen>,
        onNavigateUp: () -> Unit,
        onFaqClick: () -> Unit,
        onDisableScanSound: () -> Unit,
        onEmptyCartClick: () -> Unit,
        onCancelTripClick: () -> Unit,
        onScanItemClick: () -> Unit
    ) = AppTheme.ThemeSurface(showSurface) {
        // Starts on page 0. This single state is the link between tabs and pager, so both must
        // receive the same instance for selection and scrolling to stay in sync.
        val pagerState = rememberPagerState(0)
        Surface(elevation = 0.dp) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                CartTopAppBar(
                    title = title,
                    onNavigateUp = onNavigateUp,
                    onFaqClick = onFaqClick,
                    onDisableScanSound = onDisableScanSound,
                    onEmptyCart = onEmptyCartClick,
                    onCancelTrip = onCancelTripClick
                )
                // Names and icons are mapped separately from the same list, so index i of each
                // still refers to the same PageScreen.
                CartPagerTabs(
                    pageNames = pages.map { it.pageName },
                    pageIcons = pages.map { it.pageIcon },
                    pagerState = pagerState
                )
                // weight(1f) lets the pager take all height left over after the bar, tabs, divider
                // and button, rather than pushing the button off screen.
                CartHorizontalPager(
                    pages = pages.map { it.page },
                    pagerState = pagerState,
                    modifier = Modifier.weight(1f)
                )
                shopDivider()
                CartActionButton(onClick = onScanItemClick)
            }
        }
    }

    @Composable
    private fun CartTopAppBar(
        title: String,
        onNavigateUp: () -> Unit,
        onFaqClick: () -> Unit,
        onDisableScanSound: () -> Unit,
        onEmptyCart: () -> Unit,
        onCancelTrip: () -> Unit
    ) = TopAppBar(
        title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = { IconButton(onClick = onNavigateUp, content = CartIcons.navigateUpIcon) },
        actions = {
            IconButton(onClick = onFaqClick, content = CartIcons.faqIcon)
            CartMoreOptionsMenu(
                onDisableScanSound = onDisableScanSound,
                onEmptyCart = onEmptyCart,
                onCancelTrip = onCancelTrip
            )
        }
    )

    @Composable
    private fun CartMoreOptionsMenu(
        onDisableScanSound: () -> Unit,
        onEmptyCart: () -> Unit,
        onCancelTrip: () -> Unit
    ) {
        // Kept with plain remember, so it resets to closed whenever this composable leaves and
        // re-enters composition.
        var expanded by remember { mutableStateOf(false) }
        // Toggles rather than opens, so a second tap on the icon closes an open menu.
        IconButton(onClick = { expanded = !expanded }, content = CartIcons.moreOptionsIcon)
        // Dismissing by tapping outside also closes it. The offset nudges the menu 16dp right and
        // 8dp up from its anchor.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            offset = DpOffset(x = 16.dp, y = (-8).dp)
        ) {
            // Each item closes the menu before running its callback, so the menu is already marked
            // closed even if the action navigates away.
            CartMenuItem(
                stringRes = R.string.ss_cart_more_options_disable_scan_sound,
                onClick = { expanded = false; onDisableScanSound() }
            )
            CartMenuItem(
                stringRes = R.string.ss_cart_more_options_empty_cart,
                onClick = { expanded = false; onEmptyCart() }
            )
            CartMenuItem(
                stringRes = R.string.ss_cart_more_options_cancel_trip,
                color = Color.Red,
                onClick = { expanded = false; onCancelTrip() }
            )
        }
    }

    /**
     * Text defaults to black; among the three items, only cancel trip passes a colour, red.
     */
    @Composable
    private fun CartMenuItem(@StringRes stringRes: Int, color: Color = Color.Black, onClick: () -> Unit) =
        DropdownMenuItem(onClick = onClick) {
            Text(text = stringResource(stringRes), color = color, style = AppTypography.body2)
        }

    /**
     * The page count comes from pages.size, so an empty list yields a pager with zero pages and
     * nothing to show.
     */
    @Composable
    private fun CartHorizontalPager(
        pages: List<@Composable () -> Unit>,
        pagerState: PagerState,
        modifier: Modifier = Modifier
    ) = HorizontalPager(
        count = pages.size,
        // Reports an empty horizontal scroll range to accessibility services
        modifier = modifier.semantics(mergeDescendants = false) {
            horizontalScrollAxisRange = ScrollAxisRange({ 0f }, { 0f }, false)
        },
        state = pagerState
    ) { page ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The pager only requests indices from 0 to count minus 1, so this lookup stays inside
            // the list.
            pages[page].invoke()
        }
    }

    @ExperimentalMaterialApi
    @Composable
    private fun CartPagerTabs(
        pageNames: List<Int>,
        pageIcons: List<Int>,
        pagerState: PagerState
    ) {
        // The scope is bound to this composable, so a tab-triggered scroll animation is cancelled
        // if the tabs leave composition.
        val scope = rememberCoroutineScope()
        // The selected tab follows currentPage, which changes on swipes as well as taps. The
        // indicator is offset with the pager's own position, so it slides along during a drag.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = MaterialTheme.colors.onPrimary,
            contentColor = MaterialTheme.colors.primary,
            indicator = { tabPositions: List<TabPosition> ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                )
            }
        ) {
            val unselectedColor = ComposeColors.darkColor
            // Loops over names only and reads pageIcons by the same index, so the icon list needs
            // at least as many entries as the name list or the lookup throws. The icon has no
            // content description because the tab text already labels it.
            pageNames.forEachIndexed { index, titleRes ->
                LeadingIconTab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    icon = { Icon(painter = painterResource(pageIcons[index]), contentDescription = null) },
                    text = { Text(text = stringResource(titleRes), style = AppTypography.subtitle2) },
                    unselectedContentColor = unselectedColor
                )
            }
        }
    }

    /**
     * Sits below the divider at a fixed 48dp height with 16dp padding on every side, and stretches
     * to the full width.
     */
    @Composable
    private fun CartActionButton(onClick: () -> Unit) =
        Button(
                modifier = Modifier.padding(16.dp).height(48.dp).fillMaxWidth(),
            onClick = onClick,
            content = CartIcons.scanItemButton
        )
}
