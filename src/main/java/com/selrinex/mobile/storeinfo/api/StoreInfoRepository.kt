/*
 * Calls StoreInfoApi and turns each emitted HTTP response into a Resource, mapping failures
 * through StoreInfoApiException.from with the shared Moshi instance. The nearby-stores path goes
 * through toResource, which hands over a deferred ResourceSupplier. The single-store path passes
 * bodyOrThrow directly and then applies throwIfFailing.
 */
package com.selrinex.mobile.storeinfo.api

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.throwIfFailing
import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import com.selrinex.mobile.storeinfo.api.model.Store
import com.selrinex.mobile.storeinfo.api.model.StoreInfo
import com.selrinex.mobile.storeinfo.api.model.errors.StoreInfoApiException
import com.squareup.moshi.Moshi
import io.reactivex.Single
import retrofit2.Response

public class StoreInfoRepository(
    private val storeApi: StoreInfoApi,
    private val moshi: Moshi
) {

    public fun getNearbyStores(
        latitude: Double,
        longitude: Double,
        miles: Int,
        numToReturn: Int
    ): Single<Resource<List<Store>?>> {
        return storeApi.getNearbyStores(latitude, longitude, miles, numToReturn)
            .map { toStoreListResource(it) }
    }

    public fun getStoreInfo(storeNumber: Int): Single<Resource<StoreInfo?>> {
        return storeApi.getStoreInfo(storeNumber)
            .map { toStoreInfoResource(it) }
    }

    private fun toStoreListResource(response: Response<StoreInfo>): Resource<List<Store>?> {
        // StoreListMapper keeps only the stores list from the body, and a null default is passed
        // alongside it.
        return toResource(response, null, StoreListMapper)
    }

    private fun toStoreInfoResource(response: Response<StoreInfo>): Resource<StoreInfo?> {

        // JsonErrorFilter picks out only JsonDataException, so that is the one failure type
        // offered to throwIfFailing as its rethrow filter.
        return Resource.catching(
            errorProvider = { StoreInfoApiException.from(it, moshi) },
            dataProvider = response::bodyOrThrow
        ).throwIfFailing(shouldFailWith = JsonErrorFilter)
    }

    /**
     * The supplier is not run here. Resource.catching receives it, so bodyOrThrow and the mapper
     * run only when catching invokes it.
     */
    private fun <T, R> toResource(
        response: Response<T>,
        default: R?,
        mapper: (T?) -> R,
    ) = Resource.catching(
        errorProvider = { StoreInfoApiException.from(it, moshi) },
        data = default,
        dataProvider = ResourceSupplier(mapper, response),
    )
}
