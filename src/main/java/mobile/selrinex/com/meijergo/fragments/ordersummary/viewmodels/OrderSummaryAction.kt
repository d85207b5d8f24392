/*
 * Lists the two actions the order summary screen can send to its view model.
 */
package mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels

sealed class OrderSummaryAction {
    object FetchCheckoutDetails : OrderSummaryAction()
    object OnBackPressed : OrderSummaryAction()
}
