/*
 * Lays out the home screen's Material 3 scaffold and fills its top bar, bottom bar, snackbar and
 * body slots with the home content classes. All slots share the theme scope, activity and
 * view-state holder passed in by the caller, so every slot reads the same HomeViewState. Each slot
 * builds a fresh content object when it composes and then calls that object's renderContent.
 */
package com.selrinex.mobile.home.ux

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fullstory.compose.fsUnmask
import com.selrinex.mobile.fulfillment.ux.FulfillmentState
import com.selrinex.mobile.ui.common.screenModifier
import screen.HomeScreenState
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.selrinex.activity.home.HomeViewModel.HomeViewState

internal class HomeComposeScaffoldContent(
    private val adsTheme: AdsThemeScope,
    private val activity: HomeComposeActivity,
    private val viewContracts: State<HomeViewState>,
    private val fulfillmentState: State<FulfillmentState>,
    private val snackbarHostState: SnackbarHostState,
    private val screenState: HomeScreenState,
) {
    @Composable
    fun renderContent() {
        Scaffold(
            modifier =
                Modifier
                    .fsUnmask()
                    .screenModifier(true),
            topBar = {
                HomeComposeTopBarContent(adsTheme, activity, viewContracts, fulfillmentState).renderContent()
            },
            bottomBar = {
                HomeComposeBottomBarContent(adsTheme, activity, viewContracts).renderContent()
            },
            snackbarHost = {
                HomeComposeBarContent(snackbarHostState).renderContent()
            },
            containerColor = adsTheme.colors.background.primary,
            content = { innerPadding ->
                HomeComposeBodyContent(screenState, activity, adsTheme, viewContracts).renderContent(innerPadding)
            },
        )
    }
}
