/*
 * Models the store-list screen's states as a closed set: four singletons for idle, error, empty
 * and loading with no data, a state for showing more stores, and a nested item family holding
 * either the adapter's whole row list or one store row.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.storeLocation

sealed class StoreListState {
    object Idle : StoreListState()
    object Error : StoreListState()
    object Empty : StoreListState()
    object Loading : StoreListState()

    /**
     * Carries the rows to show, how many stores are now displayed, and whether view-more toggles.
     */
    data class LoadMoreStores(
        val itemStates: List<StoreListItemState.StoreDetailsItemState>,
        val noOfStoresDisplayed: Int,
        val toggleViewMore: Boolean
    ) : StoreListState()

    sealed class StoreListItemState : StoreListState() {
        data class StoreListAdapterState(
            val itemStates: List<StoreDetailsItemState>
        ) : StoreListItemState()

        /**
         * Every field is nullable, so any row value may be absent.
         */
        data class StoreDetailsItemState(
            val name: String?,
            val distance: Double?,
            val address: String?,
            val hours: String?,
            val storeId: Int?,
            val city: String?,
            val state: String?,
            val zipCode: String?
        ): StoreListItemState()
    }
}
