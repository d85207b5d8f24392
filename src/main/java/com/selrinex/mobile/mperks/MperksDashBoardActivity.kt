/*
 * Hosts the loyalty dashboard screen: it injects its dependencies, inflates a view-binding layout
 * and puts a Compose tree inside that layout's compose view. The Compose tree stacks an empty
 * padded row above a row holding the themed dashboard. In that dashboard, a horizontal pager shows
 * one tab's content per page, and a tab row follows the pager's current page. Tapping a tab only
 * scrolls the pager, so the pager state alone decides which tab is selected. Once the UI is set,
 * the activity clears navigation history, sets the title, sends an analytics event, starts
 * observing view-model events and dispatches a Load action.
 */
package com.selrinex.mobile.mperks

import android.os.Bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.design.compose.themes.AppTheme
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.mperks.R
import com.selrinex.mobile.mperks.databinding.ActivityMperksDashBoardBinding
import com.selrinex.mobile.mperks.di.MperksComponentProvider
import com.selrinex.mobile.mperks.di.MperksFeatureActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MperksDashBoardActivity : MperksFeatureActivity() {

    /**
     * Filled by the injection call in onCreate, so it must not be read before that call runs.
     */
    lateinit var dashBoardViewModel: MperksDashBoardViewModel

    private lateinit var binding: ActivityMperksDashBoardBinding

    /**
     * Each tab holds its position, a label read from app resources through Selrinex.getContext(),
     * and the composable drawn on its page. A label is read when its object is first accessed, so
     * that context must be ready by then.
     */
    sealed class TabItem(val index: Int, val label: String, val content: @Composable (() -> Unit)) {
        object RewardsTab : TabItem(0, Selrinex.getContext().resources.getString(R.string.rewards_tab), { TabIcons.rewards() })
        object EarnTab : TabItem(1, Selrinex.getContext().resources.getString(R.string.earn_tab), { TabIcons.earn() })
        object RedeemTab : TabItem(2, Selrinex.getContext().resources.getString(R.string.redeem_tab), { TabIcons.redeem() })
    }

    /**
     * The pager and the tab row both look tabs up by list position, not by the index field, so
     * this order decides which label goes with which page.
     */
    private val tabs = listOf(
        TabItem.RewardsTab,
        TabItem.EarnTab,
        TabItem.RedeemTab
    )

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before observeEvents and the Load dispatch below, which both use the injected
        // view model.
        MperksComponentProvider.Holder.getInstance(application).component.injectDashBoardActivity(this)
        // The binding has to be inflated and set as the content view before its composeView can be
        // filled.
        binding = ActivityMperksDashBoardBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        binding.composeView.apply {
            setContent {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This row has no children, so it only adds its 8dp padding above the
                    // dashboard.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {}

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Passing false always renders the light theme.
                        renderThemedDashBoard(false)
                    }
                }
            }
        }

        // These safe calls are skipped when navigationHelper is null.
        navigationHelper?.clearHistory()
        navigationHelper?.setTitle(R.string.mperks_header)
        analyticsEngine.submitEvent(
            event = TrackingFactory.createAction("event: home mperks button"),
            callback = {}
        )
        // The observer is registered before Load is dispatched.
        observeEvents()
        dashBoardViewModel.dispatch(MperksDashBoardViewModel.Action.Load)
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun horizontalTabPager(pagerState: PagerState, tabItems: List<TabItem>) {
        // The page count comes from the class field tabs, not from tabItems. With the only call
        // shown, both are the same list, so tabItems[page] stays in range.
        HorizontalPager(
            count = tabs.size,
            state = pagerState
        ) { page ->
            tabItems[page].content.invoke()
        }
    }

    @ExperimentalMaterialApi
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun TextTabLayout(
        tabs: List<TabItem>,
        selectedTabIndex: Int,
        onPageSelected: (TabItem) -> Unit,
        pagerState: PagerState
    ) {
        // The scope is tied to this composable, so scroll animations it launches are cancelled
        // when the composable leaves composition.
        val coroutineScope: CoroutineScope = rememberCoroutineScope()
        TabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = MaterialTheme.colors.onPrimary,
            contentColor = MaterialTheme.colors.primary
        ) {
            tabs.forEachIndexed { index, item ->
                val selected = (index == selectedTabIndex)
                // A click scrolls the pager. The highlight moves only when pagerState.currentPage
                // changes and recomposes this row with a new selectedTabIndex.
                Tab(
                    selected = (selected),
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends, which is why it runs inside a launched
                            // coroutine.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = item.label,
                            style = MaterialTheme.typography.subtitle1
                        )
                    },
                    selectedContentColor = MaterialTheme.colors.primary,
                    unselectedContentColor = Color.DarkGray
                )
            }
        }
    }

    @ExperimentalMaterialApi
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun renderThemedDashBoard(darkTheme: Boolean) = AppTheme.ApplyTheme(darkTheme) {
        // Starts on page 0, the Rewards tab.
        val pagerState = rememberPagerState(0)

        Surface(
            elevation = 0.dp
        ) {
            // The tab column is declared after the pager inside the same Surface, so it is laid on
            // top of the pager.
            horizontalTabPager(pagerState, tabs)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The selected index is read straight from the pager. For example, swiping to page
                // 2 makes currentPage 2, so the Redeem tab is shown as selected.
                TextTabLayout(tabs,
                    pagerState.currentPage,
                    onPageSelected = { tabItem ->
                        tabItem.index
                    },
                    pagerState)

            }
        }
    }

    private fun observeEvents() {
        // The observer is bound to the activity's lifecycle, so events reach dispatchEvent only
        // while the activity is active.
        dashBoardViewModel.events.observe(this) { event -> dispatchEvent(event) }
    }

    private fun dispatchEvent(event: MperksDashBoardViewModel.Event) {
        when (event) {
            // Tab selection events are not handled.
            is MperksDashBoardViewModel.Event.TabSelected -> Unit
        }
    }
}
