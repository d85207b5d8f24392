package com.selrinex.mobile.selrinex.activity.gas_station

import android.location.Geocoder
import android.location.LocationManager
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.serverapi.rxjava.observables.store.GeocoderCall
import com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.storeinfo.di.MoshiFactory
import com.selrinex.mobile.storeinfo.di.StoreInfoApiFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** The gas-station detail screen's search for the nearest gas station, against the stand-in backend's stores. */
@RunWith(RobolectricTestRunner::class)
class GasStationDetailViewModelTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val stores = StoreInfoRepository(
        StoreInfoApiFactory.provideStoreInfoService(BackendSettings.serviceUrl("storeinfo"), OkHttpClient()),
        MoshiFactory.provideStoreInfoMoshi())
    private val viewModel = GasStationDetailViewModel(stores,
        SearchStoresCall(stores, GeocoderCall(Geocoder(context), context.getSystemService(LocationManager::class.java))),
        StoreManager(context))

    @After
    fun stop() = backend.close()

    private fun after(event: GasStationDetailViewModel.LocationEvent): GasStationDetailViewModel.NavigationEvent? {
        viewModel.onLocationEvent(event)
        ProgramStarter().settle(1500)
        return viewModel.events.value
    }

    @Test
    fun `the nearest store with a gas station opens, past a nearer store without one`() {
        // at the Grand Avenue store, which has no gas station; Riverside, a few miles off, has one
        assertEquals(GasStationDetailViewModel.NavigationEvent.RewardsNavigation(29, "Riverside"),
            after(GasStationDetailViewModel.LocationEvent.LocationFound(42.2917, -85.5872)))
    }

    @Test
    fun `with no gas station near the shopper, or no location, the shopper picks a store`() {
        val pick = GasStationDetailViewModel.NavigationEvent.StoreNavigation(StoreManager(context).storeId)
        assertEquals(pick, after(GasStationDetailViewModel.LocationEvent.LocationFound(47.6, -122.3)))
        assertEquals(pick, after(GasStationDetailViewModel.LocationEvent.LocationUnavailable))
    }
}
