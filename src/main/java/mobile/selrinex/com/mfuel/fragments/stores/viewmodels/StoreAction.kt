/*
 * Inputs to AvailableStoresViewModel.onAction: a tapped store's details, or a request to reload.
 */
package mobile.selrinex.com.mfuel.fragments.stores.viewmodels

sealed class StoreAction {

	class OnStoreSelected(val storeId: Int, val storeAddress: String, val storeShortName: String) : StoreAction()

	object FetchSelrinexFuelStations : StoreAction()
}
