/*
 * Defines the two user actions the pump activation screen sends to its view model.
 */
package mobile.selrinex.com.mfuel.fragments.warning.viewmodel

sealed class ActivatePumpAction {
    object StartPumpActivation : ActivatePumpAction()
    object OnBackPressed : ActivatePumpAction()
}
