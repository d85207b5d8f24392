/*
 * Looks up nearby stores and reduces them to the first store returned plus, when that store lacks
 * mFuel, the nearest mFuel-enabled store; an empty list becomes an EmptyStoreListException error.
 */
package mobile.selrinex.com.mfuel.service.repositories

import io.reactivex.Single
import mobile.selrinex.com.mfuel.classes.Store
import mobile.selrinex.com.mfuel.service.StoreService
import mobile.selrinex.com.mfuel.service.exceptions.EmptyStoreListException

class StoreRepository(private val storeService: StoreService) {

    fun getClosestStores(lat: Double, longitude: Double): Single<Pair<Store, Store?>> {
        return storeService.getNearbyStores(lat, longitude)
            .flatMap { list ->
                if (list.isEmpty()) Single.error(EmptyStoreListException())
                else {
                    val selectedStore = list.first()
                    // For example, [A not enabled, B enabled at 3 miles, C enabled at 2 miles]
                    // yields (A, C); if A is enabled or no store is enabled, the second value is
                    // null.
                    val closestEnabledStore = if (selectedStore.isMFuelEnabled) null
                    else findClosestMFuelStore(list)

                    Single.just(Pair(selectedStore, closestEnabledStore))
                }
            }
    }

    private fun findClosestMFuelStore(list: List<Store>): Store? {
        return list.filter(Store::isMFuelEnabled).minByOrNull(Store::milesFrom)
    }

    fun getAllStores(): Single<List<Store>> {
        return storeService.getAllStores()
    }
}
