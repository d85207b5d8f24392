/*
 * Looks up LifePics store locations near a zip code and finds the one named for the given store.
 * On a match it puts that store's details, location and products into the PhotoManager.
 * getObservable builds the request, findPreferredStore does the match and the PhotoManager updates
 * inside map, and the Boolean result is wrapped as a Resource. Errors reach subscribers as
 * onError, not as a Resource.
 */
package com.selrinex.mobile.photo.commands.lifepics

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable
import com.selrinex.mobile.photo.manager.PhotoManager
import com.selrinex.mobile.photo.model.lifepics.LifepicsStore
import com.selrinex.mobile.photo.model.lifepicsV4.StoreLocationsRequest
import com.selrinex.mobile.photo.utils.PrintProductUtils
import io.reactivex.Observable
import timber.log.Timber

class GetProductsAndStoreDetailsCall(
    private val lifePicsApi: LifepicsV4ApiObservable,
    private val lifePicsDevKey: String,
    private val lifePicsMerchantId: String,
    private val photoOrderManager: PhotoManager,
) {

    private fun findPreferredStore(
        lifePicStores: List<LifepicsStore>,
        preferredStoreName: String,
        storeId: String,
        storeName: String
    ): Boolean {

        var found = false
        // Takes the first store whose name equals preferredStoreName exactly, and treats it as not
        // found when its product list is null or empty; a false result leaves the PhotoManager
        // untouched.
        val preferredStore = lifePicStores.find { it.storeName.equals(preferredStoreName) }
            ?.takeIf { !it.products.isNullOrEmpty() }

        if (preferredStore != null) {
            Timber.d("Sweet. Found the preferred lifepics store")
            photoOrderManager.setStore(preferredStore.toStoreDetails(storeId, storeName))
            photoOrderManager.setSelectionIndex(preferredStore.locationId)
            photoOrderManager.setProducts(PrintProductUtils.toPrintProducts(preferredStore.products))
            found = true
        }

        return found
    }

    private fun toResource(found: Boolean): Resource<Boolean> {
        return Resource.catching { found }
    }

    private fun LifepicsStore.toStoreDetails(storeId: String, storeName: String): StoreDetails {
        return StoreDetails(
            storeId = storeId.toInt(),
            streetAddress = address1,
            city = city,
            zipCode = postalCode,
            latitude = latitude.toDouble(),
            longitude = longitude.toDouble(),
            name = storeName
        )
    }

    fun getObservable(
        storeId: String,
        storeName: String,
        storeZipCode: String
    ): Observable<Resource<Boolean>> {
        val request = StoreLocationsRequest(lifePicsDevKey, lifePicsMerchantId, storeZipCode)
        // With storePrefix, store "123" gives the name "Selrinex #123".
        val preferredStoreName = storePrefix + storeId

        return lifePicsApi.getStoreLocations(request.queryParams)
            .map { findPreferredStore(it, preferredStoreName, storeId, storeName) }
            .map { toResource(it) }
    }

}
