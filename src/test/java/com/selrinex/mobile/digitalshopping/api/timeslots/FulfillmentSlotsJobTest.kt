package com.selrinex.mobile.digitalshopping.api.timeslots

import android.content.Context
import androidx.room.Room
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.api.cart.CartApi
import com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.findFirstAvailableSlot
import com.selrinex.mobile.digitalshopping.di.RetrofitModule
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.featureflag.FeatureFlagHelper
import com.selrinex.mobile.featureflag.FeatureFlagManager
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.network.ProductsNetworkModule
import com.selrinex.mobile.selrinex.BackendSettings
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.Headers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import standin.backend.StandInBackend

/**
 * Choosing a fulfillment time slot for the signed-in shopper's cart (hybris/v3/fulfillment/reservationslots): the
 * cart comes from the cart repository, its store's schedule is fetched and a slot is validated before checkout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FulfillmentSlotsJobTest {
    private lateinit var backend: StandInBackend
    private lateinit var database: CartRoomDatabase
    private lateinit var cart: Cart2
    private lateinit var slots: FulfillmentSlotRepository

    @Before
    fun start() {
        backend = StandInBackend.start()
        val token = backend.state.issueUserToken(backend.state.createAccount("slots@example.com", "secret", "Sloane", "Shopper"))
        val tokenProvider = TokenProvider { Observable.just(token) }
        val context = RuntimeEnvironment.getApplication()
        val client = OkHttpClient()
        val flags = FeatureFlagRepository(
            FeatureFlagManager(UserManager(context), LDClient.init(context, LDConfig.Builder().build(), LDUser.Builder("shopper").build(), 0), Headers.headersOf()),
            FeatureFlagHelper(context.getSharedPreferences("flags", Context.MODE_PRIVATE)),
        )
        database = Room.inMemoryDatabaseBuilder(context, CartRoomDatabase::class.java).allowMainThreadQueries().build()
        val cartApi = RetrofitModule.createRetrofitBuilder().baseUrl(BackendSettings.serviceUrl("cart")).client(client).build().create(CartApi::class.java)
        val repository = CartRepositoryImpl(tokenProvider, StoreManager(context), cartApi, CartModificationManager(database, flags), ProductsNetworkModule.provideMoshi())
        cart = repository.shoppingCartStream.filter { it is Resource.Success }.blockingFirst().data!!
        slots = FulfillmentSlotRepository(tokenProvider, TimeSlotApiProvider.createTimeSlotApi(BackendSettings.serviceUrl("cart"), client), SlotSetCache())
    }

    @After
    fun stop() {
        database.close()
        backend.close()
    }

    @Test
    fun `the store's time slots are listed by day and the first free slot validates, a full slot does not`() {
        val schedule = slots.fetchFulfillmentSlots(cart).blockingGet().data!!
        assertEquals(cart.pointOfService.storeId, schedule.storeId)
        assertEquals(listOf(LocalDate.now().plusDays(1), LocalDate.now().plusDays(2)), schedule.fulfillmentDays.map { it.date })

        val firstDay = schedule.fulfillmentDays.first().fulfillmentSlots
        val full = firstDay.first()
        assertFalse(full.isAvailable)
        val chosen = firstDay.findFirstAvailableSlot()!!
        assertEquals(full.endTime, chosen.startTime)

        assertTrue(slots.validateFulfillmentSlot(cart, chosen).blockingGet())
        assertFalse(slots.validateFulfillmentSlot(cart, full).blockingGet())
    }

    @Test
    fun `the cached lookup gives the store's slots once their fetch has finished`() {
        // the fetch runs at once, so it has finished before the lookup's caller subscribes
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val listed = slots.getCachedFulfillmentSlots(cart).blockingGet()
            assertTrue(listed is Resource.Success && listed.data!!.isNotEmpty())
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
