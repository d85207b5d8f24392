/*
 * Hosts the create-account flow as a Compose screen. Each onCreate records a "create account" page
 * event. Routes arriving on the injected navigation manager's flow are pushed onto the local nav
 * controller. Account navigation requests raised by NavigationRequestHandler are turned into
 * activity actions: finishing, starting home, or handing off to the app or website through the
 * intent factory.
 */
package com.selrinex.mobile.accounts.ux.createaccount

import analytics.AnalyticsEngine
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.rememberNavController
import com.fullstory.FS
import com.selrinex.mobile.accounts.ux.AccountNavigationRequest
import dagger.hilt.android.AndroidEntryPoint
import deeplink.IntentFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.homeIntent
import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import tracking.PageEvent
import tracking.ProductDetails

@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var selrinexIntent: IntentFactory

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, so the page event is tracked again whenever the activity is
        // recreated, such as after a configuration change.
        analyticsEngine.track(PageEvent.of("create account")) {
            screenName = "create account"
            event = ProductDetails.Event.Create
        }

        setContent {
            AdsTheme {
                val navController = rememberNavController()

                // Each route emitted by the navigation manager is opened once, on top of the back stack.
                LaunchedEffect(Unit) {
                    // Because the effect is keyed on Unit, collection starts once when the content
                    // enters composition. launchIn(this) ties it to the effect's scope, so it is
                    // cancelled when that content leaves.
                    navigationManager.flow
                        .onEach { message ->
                            navController.navigate(message.message) {
                                // If the route is already on the back stack, everything above it
                                // is popped. launchSingleTop then reuses the top copy, so repeated
                                // emissions of one route never stack duplicates.
                                popUpTo(message.message)
                                launchSingleTop = true
                            }
                        }
                        .launchIn(this)
                }

                NavigationRequestHandler(
                    navController = navController,
                    onNavigationRequest = ::onNavigationRequest,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The session page starts on every resume, not only on first creation.
        FS.page("Create Account").start()
    }

    private fun onNavigationRequest(request: AccountNavigationRequest) = when (request) {
        is AccountNavigationRequest.Close -> finish()
        is AccountNavigationRequest.OpenHome -> launchHome()
        is AccountNavigationRequest.FinishToHome -> {
            // FinishToHome starts home first, then removes this activity. The user lands on home
            // instead of whatever was beneath this screen.
            launchHome()
            finish()
        }
        is AccountNavigationRequest.OpenApp -> selrinexIntent.openApp(this)
        is AccountNavigationRequest.OpenWebsite -> selrinexIntent.openWebsite(this)
        else -> Unit
    }

    private fun launchHome() = startActivity(homeIntent(this))
}
