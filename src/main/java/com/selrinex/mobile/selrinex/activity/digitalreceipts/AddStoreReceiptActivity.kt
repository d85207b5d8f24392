/*
 * Hosts the Compose flow for adding a store receipt inside a scaffold with a top bar. The close
 * button and the system back key share one handler, which picks confirm or cancel from the
 * ViewModel's current step. UI actions go to the ViewModel's onAction, and navigation requests go
 * to onNavigationRequest. That method either finishes the activity, starts another activity, or
 * asks NavigationManager to act. NavigationManager's events are then collected here to drive the
 * NavController.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.fullstory.FS
import com.fullstory.compose.fsUnmask
import com.selrinex.mobile.featureflag.FeatureFlag
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.selrinex.activity.digitalreceipts.storeReceipt.AddStoreReceiptViewModel
import com.selrinex.mobile.selrinex.activity.digitalreceipts.storeReceipt.navigation.NavigationManager
import com.selrinex.mobile.selrinex.activity.digitalreceipts.storeReceipt.navigation.NavigationManager.NavigationEvent
import com.selrinex.mobile.selrinex.activity.digitalreceipts.storeReceipt.navigation.StoreReceiptNavigationRequest
import com.selrinex.mobile.selrinex.activity.digitalreceipts.storeReceipt.navigation.StoreReceiptScreen
import com.selrinex.mobile.ui.common.screenRoot
import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import dagger.hilt.android.AndroidEntryPoint
import designsystem.ReceiptUiState
import intents.IntentFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import screens.NextScreen
import toast.ToastHelper
import toolbar.TopBarTitle

/**
 * Entry point for adding **store receipts**.
 */
@AndroidEntryPoint
class AddStoreReceiptActivity : Hilt_AddStoreReceiptActivity() {
    /**
     * Hilt fills these fields through the generated base class, so they are only read after
     * super.onCreate has run.
     */
    @Inject
    lateinit var selrinexIntent: IntentFactory

    @Inject
    lateinit var featureManager: FeatureFlagRepository

    /**
     * NavigationManager works in both directions: this activity sends requests into it (navigate,
     * confirm) and also collects its navigationEvents to move the NavController.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    // Activity-scoped ViewModel
    private val viewModel: AddStoreReceiptViewModel by viewModels()

    /**
     * Sets up the Compose UI and wires callbacks between UI actions and ViewModel calls.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val navController = rememberNavController()

            val viewState by viewModel.state.collectAsStateWithLifecycle()

            val step = viewState.receipt.step
            // The lambda is rebuilt only when the step changes, and it reads viewState when
            // invoked. For example, at Summary.Ready a tap sends Confirm, while any other step
            // sends Close.
            val onClose: () -> Unit = remember(step) {
                {
                    if (viewState.receipt.step == ReceiptUiState.Step.Summary.Ready) {
                        onNavigationRequest(StoreReceiptNavigationRequest.Confirm)
                    } else {
                        onNavigationRequest(StoreReceiptNavigationRequest.Close)
                    }
                }
            }

            // Consume navigation events from the navigation manager
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) starts the collector once for this composition, and
                // launchIn ties it to the effect's scope, so collection stops when the content
                // leaves composition.
                navigationManager.navigationEvents
                    .onEach { event ->
                        if (event !is NavigationEvent.Exit) {
                            // With launchSingleTop plus popUpTo on the same route, re-emitting a
                            // route already on the stack clears entries above it instead of
                            // stacking a duplicate.
                            navController.navigate(event.route) {
                                launchSingleTop = true
                                popUpTo(event.route)
                            }
                        } else if (!navController.popBackStack()) {
                            // Exit pops one entry, and only when popBackStack reports nothing was
                            // popped does the activity itself finish.
                            finish()
                        }
                    }
                    .launchIn(this)
            }

            // Bind system back to our onClose handler
            BackHandler(enabled = viewState.receipt.isBackEnabled) {
                // When isBackEnabled is false the handler is disabled, and back presses fall
                // through to the default dispatcher instead of onClose.
                onClose()
            }

            AdsTheme {
                Scaffold(
                    modifier = Modifier
                        .fillMaxSize()
                        .fsUnmask()
                        .screenRoot(),
                    topBar = {
                        TopAppBar(
                            title = { TopBarTitle(this@AdsTheme, stringResource(AppStrings.toolbarTitle)) },
                            navigationIcon = {
                                IconButton(onClick = onClose) {
                                    Icon(Icons.Filled.Close, contentDescription = null)
                                }
                            }
                        )
                    },
                    containerColor = colors.background.primary,
                ) { innerPadding ->
                    StoreReceiptScreen(
                        this@AdsTheme,
                        featureManager.isEnabled(FeatureFlag.DigitalReceipts.ADD_STORE_RECEIPT),
                        viewModel::onAction,
                        ::onNavigationRequest,
                        Modifier
                            .padding(innerPadding)
                            .consumeWindowInsets(innerPadding),
                        navController
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the foreground starts the page again.
        FS.page("mPerks | Add Receipt").start()
    }

    /**
     * Opens the external app when something can handle its intent, otherwise shows a message.
     */
    private fun launchExternalApp() {
        val intent = selrinexIntent.createAppIntent(this, AppStrings.launchTarget)
        // Checking for a matching activity first avoids the ActivityNotFoundException that
        // startActivity throws when nothing handles the intent.
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent)
        } else {
            ToastHelper.show(this, getString(AppStrings.appUnavailableMessage))
        }
    }

    /**
     * Dispatches [StoreReceiptNavigationRequest] events triggered by Compose.
     */
    private fun onNavigationRequest(request: StoreReceiptNavigationRequest) {
        when (request) {
            StoreReceiptNavigationRequest.Close -> {
                // The cancelled result is set before finish so the caller receives it.
                setResult(RESULT_CANCELED)
                finish()
            }
            StoreReceiptNavigationRequest.Navigate -> {
                // Navigate does not touch the NavController directly; the Reset.Home event travels
                // through the manager to the collector in onCreate, which performs the navigation.
                navigationManager.navigate(NavigationEvent.Reset.Home)
            }
            StoreReceiptNavigationRequest.LaunchApp -> launchExternalApp()
            StoreReceiptNavigationRequest.NextScreen -> openNextScreen()
            // Confirm is handed to the manager, and any resulting event reaches the same
            // collector.
            StoreReceiptNavigationRequest.Confirm -> navigationManager.confirm()
        }
    }

    private fun openNextScreen() {
        startActivity(NextScreen.createIntent(this))
    }
}
