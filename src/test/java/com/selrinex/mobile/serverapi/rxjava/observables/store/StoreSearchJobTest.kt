package com.selrinex.mobile.serverapi.rxjava.observables.store

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.storeinfo.api.model.Store
import com.selrinex.mobile.storeinfo.di.StoreInfoModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** The store search (SearchStoresCall over the store info service) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StoreSearchJobTest {
    private lateinit var backend: StandInBackend
    private lateinit var call: SearchStoresCall

    @Before
    fun start() {
        backend = StandInBackend.start()
        val context = RuntimeEnvironment.getApplication()
        val api = StoreInfoModule.provideStoreInfoApi(BackendSettings.serviceUrl("storeinfo"), OkHttpClient())
        call = SearchStoresCall(
            StoreInfoRepository(api, StoreInfoModule.provideStoreInfoMoshi()),
            GeocoderCall(Geocoder(context), context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        )
    }

    @After
    fun stop() = backend.close()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun `a search near a point finds the stores within the radius, nearest first`() {
        val result = call.getObservable(42.29, -85.58, 16_000, 10, StoreSearchType.HomeStore).blockingFirst()

        val stores = (result as Resource.Success<Any>).data as List<Store>
        assertEquals(listOf(17, 29), stores.map { it.unitId })
        assertTrue(stores[0].distance!! <= stores[1].distance!!)
    }

    @Test
    fun `a place that can't be found answers a failed search`() {
        val result = call.getObservable("nowhere at all", 16_000, 10, false, StoreSearchType.AnyStore).blockingFirst()

        assertTrue(result is Resource.Failure)
    }
}
