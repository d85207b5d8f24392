/*
 * Lays out the walkthrough screen inside the app theme as a Scaffold whose top bar, bottom bar and
 * body are built from the same pager state and page list, so all three stay on the same page.
 */
package com.selrinex.mobile.home.ux

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fullstory.compose.fsUnmask
import kotlinx.coroutines.CoroutineScope
import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import wic.WicLoginViewModel

@Composable
internal fun AdsThemeContent(
    activity: MainAppWalkthroughActivity,
    pagerState: PagerState,
    pages: State<List<WicLoginViewModel>>,
    scope: CoroutineScope,
    isLastPage: State<Boolean>
) {
    // The theme scope is passed as this to each builder, so every slot draws from the same theme
    // values.
    AdsTheme {
        // safeDrawing insets keep content clear of the transparent status bar set up for
        // edge-to-edge, and fsUnmask applies FullStory's unmask modifier to the whole screen.
        Scaffold(
            contentWindowInsets = WindowInsets.safeDrawing,
            modifier = Modifier
                .fillMaxHeight()
                .fsUnmask(),
            topBar = WalkthroughTopBar(this, activity, pagerState, pages),
            bottomBar = WalkthroughBottomBar(this, pagerState, scope, pages, isLastPage, activity),
            content = WalkthroughContent(this, pagerState, pages)
        )
    }
}
