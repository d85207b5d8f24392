/*
 * Declares a closed set of parameterless checkout actions as singletons, so a when over them needs
 * no else branch.
 */
package mobile.selrinex.com.meijergo.fragments.checkout.viewmodels

sealed class NextGenCheckoutAction {
    object GetTransactionStatus : NextGenCheckoutAction()
    object RetryTransactionTransfer : NextGenCheckoutAction()
    object StartNewTrip : NextGenCheckoutAction()
    object RetrieveMyCart : NextGenCheckoutAction()
    object OnPause : NextGenCheckoutAction()
    object OnTimeOutBackButtonClick : NextGenCheckoutAction()
}
