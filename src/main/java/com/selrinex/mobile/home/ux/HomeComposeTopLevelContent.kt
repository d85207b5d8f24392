/*
 * Builds the outermost home layout: a modal navigation drawer whose panel shows the drawer menu
 * and whose main area shows the home scaffold. Only the drawer gets the store and navigation menu
 * state. Only the scaffold gets the view state, fulfillment state, snackbar host and screen state.
 * Both get the activity and the theme.
 */
package com.selrinex.mobile.home.ux

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.selrinex.mobile.fulfillment.ux.FulfillmentState
import com.selrinex.mobile.ui.navigation.NavigationMenuState
import com.selrinex.mobile.ui.navigation.StoreActivityComponent
import screen.HomeScreenState
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.selrinex.activity.home.HomeViewModel.HomeViewState

internal class HomeComposeTopLevelContent(
    private val drawerState: DrawerState,
    private val activity: HomeComposeActivity,
    private val adsTheme: AdsThemeScope,
    private val storeState: State<StoreActivityComponent>,
    private val navState: State<NavigationMenuState>,
    private val viewContracts: State<HomeViewState>,
    private val fulfillmentState: State<FulfillmentState>,
    private val snackbarHostState: SnackbarHostState,
    private val screenState: HomeScreenState,
) {
    @Composable
    fun renderContent() {
        ModalNavigationDrawer(
            drawerContent = {
                HomeComposeDrawerContent(activity, adsTheme, storeState, navState).renderContent()
            },
            drawerState = drawerState,
            content = {
                HomeComposeScaffoldContent(
                    adsTheme,
                    activity,
                    viewContracts,
                    fulfillmentState,
                    snackbarHostState,
                    screenState,
                ).renderContent()
            },
        )
    }
}
