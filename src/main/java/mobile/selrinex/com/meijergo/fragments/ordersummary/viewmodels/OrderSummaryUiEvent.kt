/*
 * Lists the one-off requests the order summary view model sends back to its screen.
 */
package mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels

sealed class OrderSummaryUiEvent {
    object FinishTrip : OrderSummaryUiEvent()
    object GoBackToScan : OrderSummaryUiEvent()
    object FetchFailErrorDialog : OrderSummaryUiEvent()
}
