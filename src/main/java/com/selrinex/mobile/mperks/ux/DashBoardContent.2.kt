/*
 * Composes the mPerks dashboard screen from the activity's view models. It creates the tab pager,
 * opening it on the Claim tab. The pager state and a composition-bound coroutine scope are stored
 * on the activity, where the tab row and other activity code pick them up. The tabs are refreshed
 * on each resume. The screen shows either a full-screen banner message or the bottom sheet with
 * the tabs, depending on the dashboard's UI state.
 */
package com.selrinex.mobile.mperks.ux

import androidx.annotation.StringRes
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinex.mobile.ui.mperks.MperksBanner
import com.selrinex.mobile.ui.navigation.NavigationDrawerEffect
import dashboard.DashboardAction
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class DashBoardContent(
    private val activity: MperksDashBoardActivity,
    private val tabs: List<@StringRes Int>
) {
    @Composable
    fun drawContent(adsTheme: AdsThemeScope) {
        // Runs on every recomposition, passing a fixed value to the shared view model.
        activity.sharedViewModel.setSelectedItem(165)

        // The collectors stop while the lifecycle is below STARTED, and the last value is kept for
        // composition.
        val navigationState = activity.navigationViewModel.navigationState.collectAsStateWithLifecycle()
        val sheetState = activity.navigationViewModel.sheetState.collectAsStateWithLifecycle()
        // A single drawer state, starting closed, is shared by NavigationDrawerEffect and the
        // bottom sheet, so both see the same open and closed state.
        val sheetValue = rememberDrawerState(DrawerValue.Closed)
        val bottomSheetState = remember { SnackbarHostState() }
        val bannerState = activity.dashboardViewModel.uiState.collectAsStateWithLifecycle()
        // With tabs [rewards, earn, claim], this is 2, and the pager opens on that page.
        val claimsTabIndex = tabs.indexOf(R.string.text_tab_claim)

        // The page-count lambda is remembered per tabs list and reads tabs.size when the pager
        // asks for it.
        val tabCount = remember(tabs) { { tabs.size } }
        val tabState = rememberPagerState(
            initialPage = claimsTabIndex,
            pageCount = tabCount
        )
        // Overwritten on every recomposition, so code that holds the activity reaches the current
        // pager.
        activity.pagerState = tabState

        val scope = rememberCoroutineScope()
        // Tied to this composition and cancelled when it leaves. TabRowContent launches tab
        // scrolls in this scope.
        activity.coroutineScope = scope

        NavigationDrawerEffect(activity.sharedViewModel, sheetValue, activity.coroutineScope)

        // Keyed on activity and tabs so the same observer instance is kept until either changes.
        val lifecycleObserver: (LifecycleOwner, Lifecycle.Event) -> Unit = remember(activity, tabs) {
            { _: LifecycleOwner, event: Lifecycle.Event ->
                when (event) {
                    // Each return to the foreground refreshes the tabs, and other events are
                    // ignored.
                    Lifecycle.Event.ON_RESUME -> activity.refreshTabs(tabs)
                    else -> Unit
                }
            }
        }

        activity.OnLifecycleEvent(lifecycleObserver)

        // Both steps run together: the dashboard hides the full-screen message, and the base view
        // model records the dismissal.
        val dismissSheet: () -> Unit = remember(activity) {
            {
                activity.dashboardViewModel.onAction(DashboardAction.ToggleFullScreenMessage(false))
                activity.baseViewModel.setMessageDismissed(true)
            }
        }

        // Keyed on the State object, which stays the same across recompositions. The lambda reads
        // bannerState.value when it is called, so it sees the current link. The message id is
        // resolved to text with getString and passed with the link, and nothing happens when the
        // banner has no link.
        val messageErrorText: (Int) -> Unit = remember(bannerState, activity) {
            { message: Int ->
                if (bannerState.value.hasLink) {
                    activity.openLink(bannerState.value.link, activity.getString(message))
                }
            }
        }

        // The full-screen message replaces the bottom sheet entirely rather than overlaying it.
        if (bannerState.value.showFullScreenMessage) {
            adsTheme.MperksBanner(
                dismissBanner = dismissSheet,
                retryBanner = messageErrorText
            )
        } else {
            with(activity) {
                // The call runs with the activity as receiver. tabs is qualified with
                // this@DashBoardContent so the list comes from this class and not from any tabs
                // member the activity brings into scope.
                adsTheme.MperksBottomSheet(
                    rememberSheetState = bottomSheetState,
                    sheetValue = sheetValue,
                    navigationState = navigationState.value,
                    sheetState = sheetState.value,
                    bannerState = bannerState.value,
                    tabs = this@DashBoardContent.tabs
                )
            }
        }
    }
}
