/*
 * Shows an onboarding walkthrough as a Compose pager over the items from
 * provideWicActivationPageItems, drawn by AdsThemeContent. When the launching intent asks for
 * tracking, every page change sends a screen event. The back button is the exit shown here: it
 * records the first-launch preference, sends an accepted or denied action and finishes the
 * activity.
 */
package com.selrinex.mobile.home.ux

import analytics.AnalyticsEngine
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.selrinex.mobile.models.WalkThroughType
import dagger.hilt.android.AndroidEntryPoint
import events.actionEvent
import events.screenEvent
import prefs.AppPrefManager
import walkthrough.provideWicActivationPageItems
import javax.inject.Inject

@OptIn(ExperimentalFoundationApi::class)
@AndroidEntryPoint
class MainAppWalkthroughActivity : Hilt_MainAppWalkthroughActivity() {
    @Inject
    lateinit var appPrefManager: AppPrefManager

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    /**
     * Read from the launching intent on every access, and false when the extra is absent.
     */
    private val shouldTrackAnalytics: Boolean
        get() = intent.getBooleanExtra("com.selrinex.mobile.home.mainappwalkthrough.extra.track_analytics", false)

    private fun completeWalkthrough(isCompleted: Boolean) {
        // Set to true whatever isCompleted is, so both accepted and denied exits mark the
        // walkthrough as seen.
        appPrefManager.putBoolean(WalkThroughType.MAIN_APP_FIRST_LAUNCH.tutorialEnum.value, true)
        if (shouldTrackAnalytics) {
            // isCompleted only chooses which action label is sent.
            analyticsEngine.track(actionEvent(if (isCompleted) "Shopping Onboarding action: accepted" else "Shopping Onboarding action: denied"))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))

        setContent {
            val activity = this@MainAppWalkthroughActivity

            // remember keeps the same derived state across recompositions.
            val pages = remember {
                derivedStateOf { provideWicActivationPageItems() }
            }
            // The page count is read from the list each time the pager asks for it.
            val pagerState = rememberPagerState(initialPage = 0) { pages.value.size }
            val scope = rememberCoroutineScope()

            val isLastPage = remember {
                // True only on the final page: with four pages, currentPage 3 gives 3 + 1 == 4.
                derivedStateOf { pagerState.currentPage + 1 == pages.value.size }
            }

            AdsThemeContent(activity, pagerState, pages, scope, isLastPage)

            // Keyed on currentPage, so the effect restarts and sends one screen event whenever the
            // page changes.
            LaunchedEffect(pagerState.currentPage) {
                if (activity.shouldTrackAnalytics) {
                    // Pages 1 to 3 map to pg2 through pg4; page 0 and any index above 3 fall
                    // through to pg1.
                    val screenName = when (pagerState.currentPage) {
                        1 -> "Storeco: Shopping Onboarding: pg2"
                        2 -> "Storeco: Shopping Onboarding: pg3"
                        3 -> "Storeco: Shopping Onboarding: pg4"
                        else -> "Storeco: Shopping Onboarding: pg1"
                    }
                      analyticsEngine.track(screenEvent(screenName))

                }
            }

            // Back counts as accepted only on the last page, for example currentPage 2 with three
            // pages.
            BackHandler {
                activity.completeWalkthrough(pagerState.currentPage + 1 == pages.value.size)
            }
        }
    }
}
