package mobile.selrinex.com.mfuel.service.repositories

import android.content.Context
import io.reactivex.Single
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.StoreService
import mobile.selrinex.com.mfuel.service.apis.StoreAPI
import mobile.selrinex.com.mfuel.service.exceptions.EmptyStoreListException
import mobile.selrinex.com.mfuel.service.response.StoreInformationResponse
import mobile.selrinex.com.mfuel.service.response.StoreResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreRepositoryTest {
    private var nearby: List<StoreInformationResponse> = emptyList()

    private val storeAPI = object : StoreAPI {
        override fun getAllStores(url: String, apiKey: String): Single<StoreResponse> = Single.just(StoreResponse(nearby))

        override fun getNearbyStores(url: String, apiKey: String, lat: Double, longitude: Double, miles: Int, numToReturn: Int): Single<StoreResponse> =
            Single.just(StoreResponse(nearby))
    }

    private val repository = StoreRepository(
        StoreService(storeAPI, TripManager(RuntimeEnvironment.getApplication().getSharedPreferences("store-test", Context.MODE_PRIVATE)))
    )

    private fun store(id: Int, miles: Double, fuel: Boolean) = StoreInformationResponse(
        id, 42.9, -85.6, "Store $id", "$id Main St", "Grand Rapids", "MI", "49503-1234", miles,
        "Store $id", "6165550100", emptyList(), fuel, emptyList()
    )

    @Test
    fun `the nearest store comes alone when it takes mobile fuel`() {
        nearby = listOf(store(1, 0.4, fuel = true), store(2, 0.9, fuel = true))

        val (nearest, participating) = repository.getClosestStores(42.9, -85.6).blockingGet()

        assertEquals(1, nearest.storeId)
        assertNull(participating)
    }

    @Test
    fun `otherwise the closest participating store comes with it, by distance not by order`() {
        nearby = listOf(store(1, 0.4, fuel = false), store(2, 5.0, fuel = true), store(3, 2.5, fuel = true))

        val (nearest, participating) = repository.getClosestStores(42.9, -85.6).blockingGet()

        assertEquals(1, nearest.storeId)
        assertEquals(3, participating!!.storeId)
    }

    @Test
    fun `no participating store gives none, and no store at all an error`() {
        nearby = listOf(store(1, 0.4, fuel = false))
        assertNull(repository.getClosestStores(42.9, -85.6).blockingGet().second)

        nearby = emptyList()
        repository.getClosestStores(42.9, -85.6).test().assertError(EmptyStoreListException::class.java)
    }
}
