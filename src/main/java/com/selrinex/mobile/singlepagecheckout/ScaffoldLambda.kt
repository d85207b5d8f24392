/*
 * Lays out the checkout screen as a Material Scaffold whose top bar, snackbar host and body are
 * each built by a helper class from state this class captured. The same uiState holder goes to
 * both the top bar and the body, so both read one screen state. The snackbar slot is given
 * snackbarHostState, which may differ from the host inside scaffoldState. The body receives the
 * Scaffold's padding values so it can inset its content below the top bar. New helper instances
 * are created each time a slot lambda runs.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fullstory.compose.fsUnmask
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotState
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
import com.selrinex.mobile.singlepagecheckout.orderSummary.OrderSummaryAction
import kotlinx.coroutines.CoroutineScope
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

/**
 * Nothing here is read directly. Each value is only forwarded to a slot helper, so a new piece of
 * state must be added both here and in the helper that uses it.
 */
internal class ScaffoldLambda(
    private val scaffoldState: ScaffoldState,
    private val adsThemeScope: AdsThemeScope,
    private val activity: SinglePageCheckoutActivity,
    private val uiState: MutableState<CheckoutScreenState>,
    private val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val snackbarState: ModalBottomSheetState,
    private val enabled: Boolean,
    private val paymentStepState: State<CheckoutPaymentOptionsViewModel.PaymentStepState>,
    private val onAction: (OrderSummaryAction) -> Unit,
    private val slotsState: () -> Unit,
    private val sheetState: () -> Unit,
    private val promoState: () -> Unit,
    private val totalState: () -> Unit,
    private val errorState: () -> Unit,
    private val fulfillmentSlotState: State<FulfillmentSlotState>,
    private val loading: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // The BodyLambda arguments are positional and follow its constructor's order. The five
        // k0.a_2 values share one type, so swapping two of them still compiles but hands the wrong
        // state to the body.
        Scaffold(
            modifier = Modifier.fsUnmask(),
            scaffoldState = scaffoldState,
            topBar = { TopBarLambda(adsThemeScope, activity, uiState).Content() },
            snackbarHost = { PaddedContentLambda(snackbarHostState).Content(it) },
            content = { paddingValues ->
                BodyLambda(
                    activity, scope, snackbarState, enabled, paymentStepState, adsThemeScope,
                    onAction, slotsState, sheetState, promoState, totalState, errorState,
                    uiState, fulfillmentSlotState, loading
                ).Content(paddingValues)
            }
        )
    }
}
