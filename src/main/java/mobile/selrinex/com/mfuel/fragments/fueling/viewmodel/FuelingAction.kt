/*
 * Actions the fragment sends to start or cancel receipt polling.
 */
package mobile.selrinex.com.mfuel.fragments.fueling.viewmodel

sealed class FuelingAction {
    object FetchReceipt : FuelingAction()
    object CancelFetchReceipt : FuelingAction()
}
