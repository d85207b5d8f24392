package com.selrinex.mobile.digitalshopping.api.cart

import android.app.Application
import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.retrofit.requireBody
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.digitalshopping.api.cart.model.mapCartModifications
import com.selrinex.mobile.digitalshopping.di.RetrofitModule
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The cart service (CartApi, hybris/v3/carts/...) through the cart's own repositories against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CartJobTest {
    private lateinit var backend: StandInBackend
    private lateinit var api: CartApi
    private lateinit var token: String

    @Before
    fun start() {
        backend = StandInBackend.start()
        token = backend.state.issueUserToken(backend.state.createAccount("cart@example.com", "secret", "Cary", "Shopper"))
        api = RetrofitModule.createRetrofitBuilder().baseUrl(BackendSettings.serviceUrl("cart")).client(OkHttpClient()).build()
            .create(CartApi::class.java)
    }

    @After
    fun stop() = backend.close()

    private fun currentCart() = api.getCart(BearerToken(token), "current", 7, false, false).blockingGet().requireBody()

    /** Sets the quantities in one batch, as the cart's batched changes are sent, and reads the changes back. */
    private fun submit(vararg quantities: Pair<String, Double>) = api.submitBatch(BearerToken(token), "current", 7,
        BatchEntryUpdateRequest(quantities.map { (code, quantity) -> MultiEntryUpdateRequest(quantity, ProductIdentity(code)) }))
        .blockingGet().requireBody().mapCartModifications(7)

    /** The feature flags that the cart's modification manager reads. */
    private fun flags(context: Application) = FeatureFlagRepository(
        FeatureFlagManager(UserManager(context), LDClient.init(context, LDConfig.Builder().build(), LDUser.Builder("shopper").build(), 0), Headers.headersOf()),
        FeatureFlagHelper(context.getSharedPreferences("flags", Context.MODE_PRIVATE)),
    )

    @Test
    fun `an item added to the cart is in the cart, and its quantity changes`() {
        val added = submit("4011" to 2.0)
        assertEquals(7, added.storeId)
        assertEquals(CartEntry.Code2.SUCCESS, added.entryChanges.single().status)
        assertEquals(listOf("4011" to 2L), currentCart().entries.map { it.product.code to it.quantity })

        submit("4011" to 5.0, "70882" to 1.0)
        val cart = currentCart()
        assertEquals(listOf("4011" to 5L, "70882" to 1L), cart.entries.map { it.product.code to it.quantity })
        assertEquals(7, cart.pointOfService.storeId)

        val removed = submit("4011" to 0.0)
        assertEquals(CartEntry.Code2.SUCCESSFULLY_REMOVED, removed.entryChanges.single().status)
        assertEquals(listOf("70882"), currentCart().entries.map { it.product.code })
    }

    @Test
    fun `an item out of stock is refused and kept on the device until its code is cleared`() {
        val context = RuntimeEnvironment.getApplication()
        val flags = flags(context)
        val database = Room.inMemoryDatabaseBuilder(context, CartRoomDatabase::class.java).allowMainThreadQueries().build()
        val manager = CartModificationManager(database, flags)

        val modifications = api.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("99999"))))).blockingGet().requireBody()
        assertEquals("noStock", modifications.cartModifications.single().statusCode)
        assertTrue(currentCart().entries.isEmpty())

        manager.saveCartModifications(modifications.cartModifications).blockingAwait()
        assertEquals(listOf("99999"), manager.cartModifications().blockingGet().map { it.code })
        assertTrue(manager.hasCartModifications().blockingGet())

        manager.deleteByCodes(listOf("99999")).blockingAwait()
        assertTrue(!manager.hasCartModifications().blockingGet())
        database.close()
    }

    @Test
    fun `the cart repository shows the signed-in shopper's cart and its count, and none once reset`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val context = RuntimeEnvironment.getApplication()
        val flags = flags(context)
        val database = Room.inMemoryDatabaseBuilder(context, CartRoomDatabase::class.java).allowMainThreadQueries().build()
        try {
            submit("4011" to 2.0, "70882" to 1.0)
            val repository = CartRepositoryImpl(TokenProvider { Observable.just(token) }, StoreManager(context), api,
                CartModificationManager(database, flags), ProductsNetworkModule.provideMoshi())
            repository.fetchCurrentCart().blockingGet()

            assertEquals(3, repository.cartCountStream.blockingFirst())
            assertEquals(currentCart().cartId, repository.cartIdStream.blockingFirst())
            assertEquals(listOf("4011", "70882"), repository.shoppingCartStream.blockingFirst().data!!.entries.map { it.product.code })

            repository.reset()
            assertEquals(0, repository.cartCountStream.blockingFirst())
            assertEquals("-1", repository.cartIdStream.blockingFirst())
        } finally {
            database.close()
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun `a refused token gives the cart repository's stream a failure`() {
        val context = RuntimeEnvironment.getApplication()
        val flags = flags(context)
        val database = Room.inMemoryDatabaseBuilder(context, CartRoomDatabase::class.java).allowMainThreadQueries().build()
        try {
            val repository = CartRepositoryImpl(TokenProvider { Observable.just("not-a-token") }, StoreManager(context), api,
                CartModificationManager(database, flags), ProductsNetworkModule.provideMoshi())
            repository.fetchCurrentCart().blockingGet()
            assertTrue(repository.cartStream.blockingFirst() is Resource.Failure)
        } finally {
            database.close()
        }
    }
}
