package com.selrinex.mobile.digitalshopping.api.checkout

/**
 * Where the shopper is in the checkout's steps, as the screens' progress indicator shows it: the step labels, the
 * current step's index and the indicator's horizontal padding in dp. With no steps the indicator is hidden.
 */
data class CheckoutFlowState(
    val steps: List<String> = emptyList(),
    val currentStep: Int = 0,
    val paddingDp: Float = 0f,
)
