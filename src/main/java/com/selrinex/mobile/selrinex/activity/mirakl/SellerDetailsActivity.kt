/*
 * Shows a seller's details inside a bottom-sheet host and loads the seller whose ID comes from the
 * launching intent. The view model's UI state drives SellerDetailsScreen, which sends user actions
 * back through onNavigationRequest. Each action either navigates, finishes the activity, reloads,
 * or stores an alert in sellerState. The sheet content reads that alert, and expanding the sheet
 * shows it.
 */
package com.selrinex.mobile.selrinex.activity.mirakl

import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel
import alert.isErrorAlert
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bottomsheet.AcresBottomSheet
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.selrinex.activity.mirakl.model.SellerNavigationAction
import com.selrinex.mobile.selrinex.activity.mirakl.model.SellerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.IntentFactory
import res.ErrorStrings
import com.selrinex.mobile.android_acres_library.theme.AdsTheme

@AndroidEntryPoint
class SellerDetailsActivity : Hilt_SellerDetailsActivity() {

    private val viewModel: SellerViewModel by viewModels()

    @Inject
    lateinit var selrinexIntent: IntentFactory

    /**
     * Both are assigned only inside the setContent composition, so showSheet and hideSheet must
     * not run before the first composition.
     */
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var sheetState: ModalBottomSheetState

    /**
     * Backed by Compose state, so the sheet content re-reads it and recomposes whenever a new
     * alert is stored.
     */
    private val sellerState = mutableStateOf(AlertDialogModel.default())

    private fun setSellerState(sellerState: AlertDialogModel) {
        this.sellerState.value = sellerState
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun showSheet() {
        coroutineScope.launch { sheetState.show() }
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun hideSheet() {
        coroutineScope.launch { sheetState.hide() }
    }

    private fun getSellerState(): AlertDialogModel = sellerState.value

    /**
     * Returns null when the intent lacks the extra, and that null is passed straight on to the
     * view model.
     */
    private fun getSellerIdExtra(): String? = intent.getStringExtra("com.selrinex.intent.extra.SELLER_ID")

    private fun loadSeller(sellerID: String?) {
        viewModel.loadSeller(sellerID)
    }

    private fun onNavigationRequest(action: SellerNavigationAction) {
        // Reload re-reads the intent extra instead of keeping the ID, and Close and Dismiss both
        // just finish the activity.
        when (action) {
            is SellerNavigationAction.OpenSeller -> startActivity(selrinexIntent.createIntent(action.sid))
            is SellerNavigationAction.Close -> finish()
            is SellerNavigationAction.OpenLink -> startActivity(selrinexIntent.createLinkIntent(action.link))
            is SellerNavigationAction.Reload -> loadSeller(getSellerIdExtra())
            is SellerNavigationAction.ShowAlert -> {
                // The alert is stored before the check, so the sheet content already shows it when
                // showSheet expands the sheet.
                setSellerState(AlertDialogModel.from(action.alert))
                // Error alerts never reach the sheet; only a fixed invalid-seller message goes out
                // through selrinexIntent.
                if (getSellerState().isErrorAlert()) {
                    val message = getString(ErrorStrings.invalid_seller_error_message)
                    selrinexIntent.showMessage(context = this@SellerDetailsActivity, message = message)
                } else {
                    showSheet()
                }
            }
            is SellerNavigationAction.Dismiss -> finish()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Collected with lifecycle awareness, so updates stop while the activity is below the
            // started state.
            val result = viewModel.uiState().collectAsStateWithLifecycle()
            coroutineScope = rememberCoroutineScope()
            // Starts hidden, and skipHalfExpanded makes show() go straight to fully expanded.
            sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

            AdsTheme {
                AcresBottomSheet(
                    sheetState = sheetState,
                    title = stringResource(AppStrings.bottom_sheet_title),
                    okText = stringResource(AppStrings.bottom_sheet_ok),
                    onOKClick = ::hideSheet,
                    onDismissRequest = ::hideSheet,
                    sheetBackground = {
                        SellerAlertContent(alert = getSellerState())
                    },
                    onNavigate = {
                        SellerDetailsScreen(
                            state = result.value,
                            onNavigationRequest = ::onNavigationRequest
                        )
                    }
                )
            }
        }

        // Runs after setContent on every onCreate, including recreation after a configuration
        // change.
        loadSeller(getSellerIdExtra())
    }
}
