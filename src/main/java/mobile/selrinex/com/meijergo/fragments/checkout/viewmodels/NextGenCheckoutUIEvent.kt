/*
 * Lists the one-shot navigation and dialog events the checkout screen receives through its view
 * state.
 */
package mobile.selrinex.com.meijergo.fragments.checkout.viewmodels

sealed class NextGenCheckoutUIEvent {
    object StartingNewTrip : NextGenCheckoutUIEvent()
    object BackToCart : NextGenCheckoutUIEvent()
    object BackToSummary : NextGenCheckoutUIEvent()
    object ShowCustomerSurveyDialog : NextGenCheckoutUIEvent()
}
