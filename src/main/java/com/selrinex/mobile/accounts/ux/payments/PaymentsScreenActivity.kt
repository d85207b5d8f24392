/*
 * Shows the account payments screen in Compose, driven by PaymentsViewModel. That view model
 * observes the activity lifecycle, and its state flow is collected into the composable while the
 * screen is at least started. User actions go straight to the view model. Navigation requests are
 * handled here: closing, opening links or deep links, and signing in. Sign-in runs as an
 * activity-for-result call whose result code is handed back to the view model as a SignInResult
 * action.
 */
package com.selrinex.mobile.accounts.ux.payments

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fullstory.FS
import com.selrinex.mobile.accounts.ux.AccountNavigationRequest
import com.selrinex.mobile.accounts.ux.AccountScreens
import dagger.hilt.android.AndroidEntryPoint
import deeplink.IntentFactory
import destination.AccountDestinations
import javax.inject.Inject
import navigation.HomeNavigation
import navigation.PaymentsNavigationTarget
import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import theme.Scaffold
import transition.navigate

@AndroidEntryPoint
public class PaymentsScreenActivity : Hilt_PaymentsScreenActivity() {

    private val accountViewModel: PaymentMethodState by viewModels()

    private val paymentsViewModel: PaymentsViewModel by viewModels()

    @Inject
    lateinit var selrinexDeepLinkParser: IntentFactory

    /**
     * This is registered as a field initializer, so the launcher exists before the activity
     * starts, as the result API requires. The raw result code, for example RESULT_OK or
     * RESULT_CANCELED, is forwarded unchanged.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        paymentsViewModel.onAction(PaymentsResourceAction.SignInResult(result.resultCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is added before setContent, so the view model receives lifecycle callbacks from the
        // start of this activity.
        lifecycle.addObserver(paymentsViewModel)

        setContent {
            // collectAsStateWithLifecycle stops collecting below STARTED, so state updates pause
            // while the screen is in the background.
            val state by paymentsViewModel.state.collectAsStateWithLifecycle()

            AdsTheme {
                Scaffold {
                    PaymentsScreenContent(
                        state = state,
                        onNavigationRequest = ::onNavigationRequest,
                        onAction = paymentsViewModel::onAction,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        FS.page("Account | Payments").start()
    }

    private fun onNavigationRequest(accountNavigationRequest: AccountNavigationRequest) {
        when (accountNavigationRequest) {
            AccountNavigationRequest.Close -> closeScreen()

            is AccountNavigationRequest.OpenLink -> startActivity(
                selrinexDeepLinkParser.parse(this, true),
            )

            is AccountNavigationRequest.SignIn -> activityResultLauncher.launch(
                HomeNavigation.signIn(this),
            )

            is AccountNavigationRequest.OpenDeepLink -> {
                // Unlike closeScreen, this branch does not finish the activity. It starts home,
                // then calls the transition helper with 0 and the Choice/Default targets.
                launchHome()
                navigate(
                    0,
                    AccountScreens.Choice,
                    PaymentsNavigationTarget.Default,
                )
            }

            else -> Unit
        }
    }

    private fun closeScreen() {
        // The helper call comes right after finish(), passing 1 with the Home/Exit destinations.
        finish()
        navigate(
            1,
            AccountDestinations.Home,
            AccountDestinations.Exit,
        )
    }

    /**
     * launchHome only starts the home deep-link intent and leaves finishing to the caller.
     */
    private fun launchHome() = startActivity(HomeNavigation.deepLink(this, true))
}
