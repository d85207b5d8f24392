/*
 * Hosts a Compose coupon dashboard inside a modal navigation drawer and funnels every user action
 * through one onNavigationRequest switch. Top bar, back button and coupon graph callbacks become
 * CouponDashboardNavigationRequest values. Sheet requests go to the injected navigator, whose
 * requests flow is collected in a LaunchedEffect and applied to the NavHost back stack. Other
 * requests open the drawer or start other activities. The drawer open and close callbacks are
 * attached to DrawerNavigator only when that effect first runs.
 */
package com.selrinex.mobile.coupon.dashboard

import Fp.CouponViewModel
import Np.AdsTitle
import Np.AdsTopBar
import Np.CartActionButton
import Sh.AdsIcons
import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fullstory.compose.fsUnmask
import com.selrinex.mobile.featureflag.FeatureFlag
import com.selrinex.mobile.ui.common.wrap
import com.selrinex.mobile.ui.navigation.DrawerNavigator
import com.selrinex.mobile.ui.navigation.NavigationDrawer
import com.selrinex.mobile.ui.navigation.NavigationSection
import com.selrinex.mobile.ui.navigation.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jj.TopBarColors
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sk.NavigationIntents
import to.ListCategory

@AndroidEntryPoint
class CouponDashboardActivity : Hilt_CouponDashboardActivity() {

    /**
     * Its requests flow is the only path here that changes the NavHost back stack. close and
     * expandSheet are how this activity feeds that flow.
     */
    @Inject
    lateinit var navigationManager: CouponDashboardNavigator

    /**
     * Lazy because DrawerNavigator needs the activity instance; it is first built inside
     * setContent.
     */
    private val drawerNavigator by lazy { DrawerNavigator(this) }
    /**
     * Both view models are scoped to this activity and outlive configuration changes.
     */
    private val navigationViewModel: NavigationViewModel by viewModels()
    private val couponViewModel: CouponViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the coupon view model receive this activity's lifecycle events directly.
        lifecycle.addObserver(couponViewModel)
        setContent {
            // Runs during composition rather than in an effect, so it is called again if this root
            // content recomposes.
            drawerNavigator.setSelectedItem(536871032)
            AdsTheme {
                val scope = rememberCoroutineScope()
                val navController = rememberNavController()
                // Lifecycle-aware collection pauses while the activity is below STARTED, so hidden
                // screens stop reading these flows.
                val navState by navigationViewModel.navState.collectAsStateWithLifecycle()
                val drawerContentState by navigationViewModel.drawerContentState.collectAsStateWithLifecycle()
                val drawerState = rememberDrawerState(DrawerValue.Closed)
                // Read by the cart button below, so a cart count change recomposes every top bar.
                val couponState by couponViewModel.couponState.collectAsStateWithLifecycle()

                // Keyed on Unit, so this runs once per composition. When the activity is
                // recreated, the old collector is cancelled and a fresh one starts.
                LaunchedEffect(Unit) {
                    // open and close are suspend animations, so the plain callbacks launch them on
                    // the remembered composition scope.
                    drawerNavigator.setOnOpenDrawer { scope.launch { drawerState.open() } }
                    drawerNavigator.setOnCloseDrawer { scope.launch { drawerState.close() } }

                    // launchIn(this) ties collection to the effect's scope. Requests emitted while
                    // no collector is active are not handled here.
                    navigationManager.requests.onEach { sheet ->
                        when (sheet) {
                            is CouponDashboardNavigator.Sheet.Dismissed -> {
                                // Nothing left to pop: leave the screen.
                                if (!navController.popBackStack()) {
                                    // Reached only when popBackStack returns false.
                                    finish()
                                }
                            }

                            // Clears the whole back stack before showing the destination.
                            is CouponDashboardNavigator.Sheet.Expanded -> navController.navigate(sheet.route) {
                                popUpTo(0) { inclusive = true }
                                // Stops a second copy of the same route from stacking on top of
                                // itself.
                                launchSingleTop = true
                            }

                            else -> navController.navigate(sheet.route) {
                                // Other sheets, such as Collapsed, are pushed onto the existing
                                // stack, so a later Dismissed pops back to the previous
                                // destination.
                                launchSingleTop = true
                            }
                        }
                    }.launchIn(this)
                }

                // Replaces the default back behaviour with the same Close request the UI uses,
                // leaving the outcome to the navigator.
                BackHandler { onNavigationRequest(CouponDashboardNavigationRequest.Close) }

                // drawerState here is the same state the callbacks above open and close.
                ModalNavigationDrawer(
                    drawerContent = {
                        NavigationDrawer(
                            navState,
                            drawerContentState,
                            drawerMenuProvider,
                            onNavigationRequest = drawerNavigator::onNavigationRequest
                        )
                    },
                    modifier = Modifier.fsUnmask().wrap(),
                    drawerState = drawerState,
                ) {
                    // The start route string must match a destination that addCouponsNavigation
                    // registers, or the host has nothing to show.
                    NavHost(
                        navController = navController,
                        startDestination = "CouponDashboardGraph",
                    ) {
                        // Each coupon screen gets a top bar built from its title. The bar shows
                        // the cart count with a cart shortcut and a menu icon that opens the
                        // drawer.
                        addCouponsNavigation(
                            this@AdsTheme,
                            { title ->
                                AdsTopBar(
                                    actions = {
                                        CartActionButton(
                                            couponState.cartCount,
                                            onClick = {
                                                onNavigationRequest(CouponDashboardNavigationRequest.Cart)
                                            }
                                        )
                                    },
                                    title = { AdsTitle(title) },
                                    onNavigationClick = {
                                        onNavigationRequest(CouponDashboardNavigationRequest.Drawer)
                                    },
                                    navigationIcon = AdsIcons.Navigation.Menu,
                                    colors = TopBarColors.from(NavigationSection.Coupons),
                                )
                            },
                            ::onNavigationRequest
                        )
                    }
                }
            }
        }
    }

    /**
     * The flag is checked on every call, so a flag change applies to the next launch without
     * recreating this screen.
     */
    private fun launchCouponsScreen() {
        if (featureFlagManager.isEnabled(FeatureFlag.CouponsV2)) {
            startActivity(NavigationIntents.couponsV2Intent(this))
        } else {
            startActivity(NavigationIntents.couponsIntent(this))
        }
    }

    /**
     * Same flag switch as above, always opening the list with the COUPON category.
     */
    private fun launchCouponListScreen() {
        if (featureFlagManager.isEnabled(FeatureFlag.CouponsV2)) {
            startActivity(NavigationIntents.couponListV2Intent(this, category = ListCategory.COUPON))
        } else {
            startActivity(NavigationIntents.couponListIntent(this, category = ListCategory.COUPON))
        }
    }

    /**
     * The single dispatcher for UI, drawer-bar and back events. Expand and Collapse both call
     * expandSheet, and only the Sheet value differs. Expanded resets the stack, while Collapsed
     * pushes onto it.
     */
    private fun onNavigationRequest(navigationRequest: CouponDashboardNavigationRequest) {
        when (navigationRequest) {
            is CouponDashboardNavigationRequest.Close -> navigationManager.close()
            is CouponDashboardNavigationRequest.Drawer -> drawerNavigator.open()
            is CouponDashboardNavigationRequest.Cart -> startActivity(intentFactory.cartIntent())
            is CouponDashboardNavigationRequest.CouponList -> launchCouponListScreen()
            is CouponDashboardNavigationRequest.Coupons -> launchCouponsScreen()
            is CouponDashboardNavigationRequest.Link -> startActivity(
                intentFactory.linkIntent(navigationRequest.url)
            )

            is CouponDashboardNavigationRequest.Expand -> navigationManager.expandSheet(
                CouponDashboardNavigator.Sheet.Expanded
            )

            is CouponDashboardNavigationRequest.Collapse -> navigationManager.expandSheet(
                CouponDashboardNavigator.Sheet.Collapsed
            )

        }
    }
}
