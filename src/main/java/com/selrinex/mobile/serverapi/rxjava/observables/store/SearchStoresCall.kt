package com.selrinex.mobile.serverapi.rxjava.observables.store

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import io.reactivex.Observable
import kotlin.math.ceil

/**
 * Finds stores near a point or near what the shopper typed. Every outcome arrives as a [Resource]
 * holding the list of stores; a failed search (no such place, no answer from the server) arrives as
 * [Resource.Failure], so screens subscribing without an error handler still see it.
 */
class SearchStoresCall(
    private val storeInfoRepository: StoreInfoRepository,
    private val geocoderCall: GeocoderCall
) {

    fun getObservable(
        latitude: Double,
        longitude: Double,
        storeRadiusMeters: Int,
        maxResults: Int,
        searchType: StoreSearchType?
    ): Observable<Resource<Any>> =
        nearby(latitude, longitude, storeRadiusMeters, maxResults)
            .onErrorReturn { Resource.Failure(error = it) }

    /**
     * With bypassValidation the shopper's own position is searched around (the text is not looked
     * up); otherwise the text is looked up first.
     */
    fun getObservable(
        searchCriteria: String,
        storeRadiusMeters: Int,
        maxResults: Int,
        bypassValidation: Boolean,
        searchType: StoreSearchType?
    ): Observable<Resource<Any>> {
        val place = if (bypassValidation) geocoderCall.getCurrentLocation() else geocoderCall.getObservable(searchCriteria)
        return place
            .flatMap { nearby(it.latitude, it.longitude, storeRadiusMeters, maxResults) }
            .onErrorReturn { Resource.Failure(error = it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun nearby(latitude: Double, longitude: Double, radiusMeters: Int, maxResults: Int): Observable<Resource<Any>> {
        val miles = maxOf(1, ceil(radiusMeters / METERS_PER_MILE).toInt())
        return storeInfoRepository.getNearbyStores(latitude, longitude, miles, maxResults)
            .toObservable()
            .map { it as Resource<Any> }
    }

    private companion object {
        const val METERS_PER_MILE = 1609.344
    }
}
