/*
 * Defines the actions the store-location screen sends to its view model: searching, loading stores
 * from coordinates, selecting or reloading stores, tracking location use, and toggling search, map
 * and store details.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.storeLocation

import com.selrinex.mobile.selrinex.activity.enrollment.storeLocation.StoreListState.Success.Store

sealed class StoreLocationAction {
    data class SearchWithZipOrAddress(val zipOrAddressOrCity: String) : StoreLocationAction()
    data class FetchStoresWithLocationPermission(val latitude: Double, val longitude: Double) : StoreLocationAction()
    /**
     * Dispatched by StoreListAdapter when a row other than the highlighted one is tapped.
     */
    data class UpdateSelectedStore(val store: Store) : StoreLocationAction()
    object ReloadStores : StoreLocationAction()
    data class TrackState(val isLocationUsed: Boolean) : StoreLocationAction()
    object ClearStoreSearch : StoreLocationAction()
    object ShowStoreMap : StoreLocationAction()
    object DismissStoreDetails : StoreLocationAction()
}
