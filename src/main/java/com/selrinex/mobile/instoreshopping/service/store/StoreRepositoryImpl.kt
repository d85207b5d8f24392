/*
 * Fetches stores from the network service and turns each HTTP response into a Resource stream for
 * callers. Both queries build Store domain objects from the response body, keep only scan-enabled
 * stores and sort them. Each stream emits Loading first, then Success or Failure, and runs
 * upstream work on the injected dispatcher.
 */
package com.selrinex.mobile.instoreshopping.service.store

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.coroutines.catchOnError
import com.selrinex.mobile.instoreshopping.service.store.domain.Store
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class StoreRepositoryImpl(
    private val storeNetworkDataSource: InstoreStoreService,
    private val defaultDispatcher: CoroutineDispatcher,
) : StoreApi {
    override fun getNearbyShopAndScanEnabledStores(
        latitude: Double,
        longitude: Double,
        radius: Int,
        limit: Int,
    ): Flow<Resource<List<Store>?>> =
        storeNetworkDataSource.getNearbyStores(
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            limit = limit,
        ).map { searchStoresResponse ->
            if (searchStoresResponse.isSuccessful) {
                // A missing body or stores list gives Success with null rather than a failure;
                // otherwise the stores are kept only if scan-enabled and are ordered by rank.
                Resource.Success(
                    searchStoresResponse.body()?.stores?.map { Store.StoreFactory.create(it) }?.filter { it.isScanEnabled() }?.sortedWith(StoreRankComparator()),
                )
            } else {
                // The exception carries only the HTTP status message, with no data attached.
                Resource.Failure(null, Exception(searchStoresResponse.message()))
            }
        }.onStart { emit(Resource.Loading(null)) }
            .catch { exception ->
                Timber.e(exception)
                // Errors thrown upstream, such as by the network call or Store creation, are
                // logged and end the stream with a Failure; catch does not see errors thrown by
                // downstream collectors.
                emit(Resource.Failure(null, exception))
            }.flowOn(defaultDispatcher)

    override fun getAllShopAndScanEnabledStores(): Flow<Resource<List<Store>?>> =
        storeNetworkDataSource.getAllStores()
            .map { searchStoresResponse ->
                if (searchStoresResponse.isSuccessful) {
                    // Open stores come first because false sorts before true, then ascending
                    // sortOrder, then storeKey breaks ties; e.g. a closed store with sortOrder 1
                    // follows an open one with sortOrder 5.
                    Resource.Success(
                        searchStoresResponse.body()?.stores?.map { Store.StoreFactory.create(it) }?.filter { it.isScanEnabled() }?.sortedWith(
                            compareBy(
                                { it.isOpen().not() },
                                { it.details().sortOrder },
                                { it.storeKey() },
                            ),
                        ),
                    )
                } else {
                    Resource.Failure(null, Exception(searchStoresResponse.message()))
                }
            }.onStart { emit(Resource.Loading()) }
            .catchOnError { exception ->
                emit(Resource.Failure(null, exception))
            }.flowOn(defaultDispatcher)
}
