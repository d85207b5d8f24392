/*
 * Fetches a store's weekly ad publications for the configured merchant and access token, and emits
 * them in their natural sort order.
 */
package com.selrinex.mobile.weeklyad.backend

import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication
import com.selrinex.mobile.serverapi.WeeklyAdAPIObservable
import io.reactivex.Observable

class PublicationLoader(private val weeklyAdApi: WeeklyAdAPIObservable, private val flippAccessToken: String, private val flippMerchantId: String) {

    fun loadPublications(storeId: Int): Observable<List<WeeklyAdPublication>> =
            weeklyAdApi.getPublications(flippMerchantId, storeId, flippAccessToken)
                .map(::sortedCopy)
    /**
     * Returns a new list ordered by WeeklyAdPublication's own compareTo and leaves the received
     * list as it was.
     */
    private fun sortedCopy(list: List<WeeklyAdPublication>): List<WeeklyAdPublication> = list.sorted()
}
