package com.selrinex.mobile.selrinex.activity.find

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.models.user.ShopperIdentity
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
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

/** A product opened from the home's buy-again carousel: its detail screen, and adding it to the cart, against the stand-in backend. */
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
    fun `a product opened from the home's buy again carousel shows its detail and is added to the cart`() {
        put("""{"code":"70882","name":"Whole Milk","price":{"value":3.49,"formattedValue":"${'$'}3.49"},"purchasable":true,
            "availableForPickup":true,"description":"Fresh whole milk","lists":["BuyAgain"]}""")
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "true").commit()
        val starter = ProgramStarter()
        val home = starter.startFromLauncher()
        // the home's buy again carousel shows the product; tapping it opens its detail
        starter.settleUntil { "Whole Milk" in home.texts }
        ArrayList<View>().also { home.activity.findViewById<View>(R.id.home_cards).findViewsWithText(it, "Whole Milk", View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()

        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, await { shadowOf(home.activity).nextStartedActivity })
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
