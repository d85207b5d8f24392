/*
 * Shows the account communications screen and keeps its view model in step with the system
 * notification permission. onCreate seeds the permission state before composing, and onResume
 * refreshes it, because the user may change it in system settings. The composed screen passes user
 * actions to the view model, which answers with UI state and one-off events. An OpenAppSettings
 * event opens this app's details page in system settings. A Close navigation request finishes the
 * activity and navigates to the account tabs.
 */
package com.selrinex.mobile.accounts.ux.communications

import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fullstory.FS
import com.selrinex.mobile.accounts.ux.AccountNavigationRequest
import com.selrinex.mobile.accounts.ux.composables.communications.CommunicationsComposables
import com.selrinex.mobile.featureflag.FeatureFlag
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import dagger.hilt.android.AndroidEntryPoint
import destinations.AccountDestinations
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import navigation.ActivityNavigator

/**
 * Hilt injects featureManager during super.onCreate, so the lateinit field is set before
 * setContent reads it.
 */
@AndroidEntryPoint
class CommunicationsScreenActivity : Hilt_CommunicationsScreenActivity() {

    private val viewModel: CommunicationsViewModel by viewModels()
    @Inject
    lateinit var featureManager: FeatureFlagRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Seed the view model with the current notification permission state
        val permissionState = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        )
        viewModel.initPermissionState(isGranted = permissionState == PackageManager.PERMISSION_GRANTED)

        // UI set up
        setContent {
            AdsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                // remember keeps a single onEach-wrapped flow across recompositions, so the event
                // collection is not restarted with a new flow each time uiState changes.
                val events = remember {
                    viewModel.events
                        .onEach { event ->
                            openAppSettings(event)
                        }
                }
                // Collecting in composition runs the event handler above
                events.collectAsState(this@CommunicationsScreenActivity)

                CommunicationsComposables.CommunicationsScreen(
                    transitionScope = this,
                    uiState = uiState,
                    messagingCopyShow = featureManager.isEnabled(FeatureFlag.FeatureFlagKeys.MESSAGING_COPY),
                    modifier = Modifier
                        .fillMaxSize(),
                    onNavigationRequest = { onNavigationRequest(it) },
                    onAction = viewModel::onAction
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // refresh the permission state, which may have changed while the app was in the background
        FS.page("Account | Communications").start()
        // onResume also runs right after onCreate, so on first launch the permission is checked
        // twice, once by init and once by update.
        viewModel.updatePermissionState(isGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        )== PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The package URI built from this app's packageName opens the settings page for this app,
     * where the notification permission can be granted.
     */
    private fun openAppSettings(event: CommunicationsViewModel.CommunicationsEvent){
        when(event){
            is CommunicationsViewModel.CommunicationsEvent.OpenAppSettings -> {
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // NEW_TASK launches settings in its own task. NO_HISTORY and EXCLUDE_FROM_RECENTS
                // keep that page out of the back stack and recents, so returning lands here again
                // and onResume rechecks the permission.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                startActivity(intent)
            }
        }
    }

    /**
     * Only Close acts; every other request falls into the empty else branch and is ignored.
     */
    private fun onNavigationRequest(request: AccountNavigationRequest) {
        when (request) {
            AccountNavigationRequest.Close -> finishAndNavigate()
            else -> {}
        }
    }

    /**
     * finish() runs first so this screen is not kept beneath the target. ActivityNavigator then
     * gets depth 1, ProfileTab as the login route and CustomerTab as the destination.
     */
    private fun finishAndNavigate() {
        finish()
        ActivityNavigator.navigate(
            this,
            navigationDepth = 1,
            loginRoute = AccountDestinations.ProfileTab,
            destinationRoute = AccountDestinations.CustomerTab
        )
    }
}
