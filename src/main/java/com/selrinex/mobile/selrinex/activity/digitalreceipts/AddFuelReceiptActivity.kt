/*
 * Shows a receipt form preset to the fuel type and turns the view model's one-time effects into an
 * activity result. onCreate first sets up the view model, then builds a themed scaffold. The
 * screen in that scaffold reads uiState and sends user actions back to onAction. A coroutine tied
 * to the composition listens to the effects stream and ends the activity through one of the two
 * private finish helpers.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts

import analytics.AnalyticsEngine
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fullstory.compose.fsUnmask
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.ui.common.withUiDefaults
import dagger.hilt.android.AndroidEntryPoint
import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import receiptForm.ReceiptFormAction
import receiptForm.ReceiptFormEffect
import receiptForm.ReceiptFormViewModel
import receiptForm.StartMode
import receipts.ReceiptType
import toolbar.ToolbarTitle

/**
 * Activity for creating a fuel receipt.
 *
 * Hosts [ReceiptFormScreen] with a [ReceiptFormViewModel] pre-initialized for Fuel type.
 *
 * - Cancelled effect: `RESULT_CANCELED` (0)
 * - Saved effect: `RESULT_OK` (-1)
 */
@AndroidEntryPoint
class AddFuelReceiptActivity : Hilt_AddFuelReceiptActivity() {

    @Inject
    lateinit var analyticsTracker: AnalyticsEngine

    /**
     * viewModels() scopes the instance to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: ReceiptFormViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including recreation after a configuration change, so the
        // surviving view model can receive Initialize more than once for one screen.
        viewModel.onAction(ReceiptFormAction.Initialize(ReceiptType.Fuel))
        viewModel.setStartMode(StartMode.Default)

        setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            // The Unit key starts the collector once and keeps it for as long as this composition
            // lives. collectLatest cancels an unfinished handler when a newer effect arrives.
            LaunchedEffect(Unit) {
                viewModel.effects.collectLatest { effect ->
                    when (effect) {
                        ReceiptFormEffect.Saved -> finishWithOk()
                        ReceiptFormEffect.Cancelled -> finishWithCancel()
                    }
                }
            }

            // System back is intercepted only while state.form.isLoading is true, and then it is
            // sent on as BackPressed. At other times the default back handling applies.
            BackHandler(enabled = state.form.isLoading) {
                viewModel.onAction(ReceiptFormAction.BackPressed)
            }

            AdsTheme {
                Scaffold(
                    modifier = Modifier.fsUnmask().withUiDefaults(),
                    topBar = {
                        TopAppBar(
                            title = {
                                ToolbarTitle(stringResource(AppStrings.add_fuel_receipt_title))
                            },
                        )
                    },
                    containerColor = colors.neutral100.color,
                ) { innerPadding ->
                    ReceiptFormScreen(
                        state = state,
                        onAction = viewModel::onAction,
                        modifier = Modifier.fillMaxSize().padding(innerPadding),
                    )
                }
            }
        }
    }

    private fun finishWithOk() {
        // The result is set before finish() so that the caller receives OK rather than the
        // default.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun finishWithCancel() {
        // The same order applies here: the result is set first, and then the activity finishes.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
