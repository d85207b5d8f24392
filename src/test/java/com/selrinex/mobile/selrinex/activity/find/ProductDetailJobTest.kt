package com.selrinex.mobile.selrinex.activity.find

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.core.models.user.ShopperIdentity
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.models.ProductListType
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedShoppingListActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.StandInBackend

/** A product opened from the shopper's buy-again list: its detail screen, and adding it to the cart, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun onTheInternet() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val account = backend.state.createAccount("lee@example.com", "Secret123", "Lee", "Shopper")
        token = backend.state.issueUserToken(account)
        UserManager(context).apply {
            saveTokens(token, backend.state.issueRefreshToken(account), 3600)
            saveTokenDetails(object : ShopperIdentity {
                override fun getShopperId() = account.shopperId
                override fun getDigitalId() = account.digitalId
                override fun getExternalShopperId() = account.externalShopperId
            })
        }
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `a product opened from a list shows its detail and is added to the cart`() {
        put("""{"code":"70882","name":"Whole Milk","price":{"value":3.49,"formattedValue":"${'$'}3.49"},"purchasable":true,
            "availableForPickup":true,"description":"Fresh whole milk","lists":["BuyAgain"]}""")
        val list = Robolectric.buildActivity(PersonalizedShoppingListActivity::class.java,
            PersonalizedShoppingListActivity.createIntent(context, SearchResult2.Personalized(ProductListType.SHOPPING_LIST))).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        await { rows.measure(0, 0); rows.layout(0, 0, 1000, 4000); rows.findViewHolderForAdapterPosition(1) }.itemView.performClick()

        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, await { shadowOf(list).nextStartedActivity })
            .setup().resume().get()
        assertEquals("Whole Milk", await { detail.findViewById<TextView>(R.id.product_name).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("Fresh whole milk", detail.findViewById<TextView>(R.id.product_description).text.toString())

        await { detail.findViewById<View>(R.id.add_to_cart_button).takeIf { it.isShown } }.performClick()
        assertEquals(listOf("70882" to 1L), await { serverCart().takeIf { it.isNotEmpty() } })
        assertEquals("1 Each", await { detail.findViewById<Button>(R.id.entry_count_btn).takeIf { it.isShown }?.text?.toString() })
    }

    private fun serverCart() = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())
        .getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!.entries.map { it.product.code to it.quantity }

    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown in time")
    }

    private fun put(json: String) {
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}
