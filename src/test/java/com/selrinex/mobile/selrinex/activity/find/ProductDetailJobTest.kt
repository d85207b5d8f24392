package com.selrinex.mobile.selrinex.activity.find

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.design.widget.checkableimagebutton.CheckableImageButton
import com.selrinex.mobile.core.models.user.ShopperIdentity
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment
import com.selrinex.mobile.selrinex.start.ProgramStarter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
    private val starter = ProgramStarter()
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

    /** The signed-in new home's buy again carousel shows the product; tapping it opens its detail. */
    private fun detailFromHome(): ProductDetailActivity {
        put("""{"code":"70882","name":"Whole Milk","price":{"value":3.49,"formattedValue":"${'$'}3.49"},"purchasable":true,
            "availableForPickup":true,"description":"Fresh whole milk","lists":["BuyAgain"],"mPerksOfferID":["7002"]}""")
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "true").commit()
        val home = starter.startFromLauncher()
        starter.settleUntil { "Whole Milk" in home.texts }
        ArrayList<View>().also { home.activity.findViewById<View>(R.id.home_cards).findViewsWithText(it, "Whole Milk", View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        return Robolectric.buildActivity(ProductDetailActivity::class.java, starter.settleUntilRead { shadowOf(home.activity).nextStartedActivity })
            .setup().resume().get()
    }

    @Test
    fun `a product opened from the home's buy again carousel shows its detail and coupon, and is added to the cart`() {
        val detail = detailFromHome()
        assertEquals("Whole Milk", starter.settleUntilRead { detail.findViewById<TextView>(R.id.product_name).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("Fresh whole milk", detail.findViewById<TextView>(R.id.product_description).text.toString())
        // its coupons: the stand-in's coupon on a gallon of milk, which names the product
        assertEquals(listOf("Save $0.50"), starter.settleUntilRead { couponTitles(detail).takeIf { it.isNotEmpty() } })

        starter.settleUntilRead { detail.findViewById<View>(R.id.add_to_cart_button).takeIf { it.isShown } }.performClick()
        assertEquals(listOf("70882" to 1L), starter.settleUntilRead { serverCart(token).takeIf { it.isNotEmpty() } })
        assertEquals("1 Each", starter.settleUntilRead { detail.findViewById<Button>(R.id.entry_count_btn).takeIf { it.isShown }?.text?.toString() })
    }

    @Test
    fun `the detail's list button puts the product on the shopper's shopping list`() {
        val detail = detailFromHome()
        val button = starter.settleUntilRead { detail.findViewById<CheckableImageButton>(R.id.product_add_to_shopping_list_check_box).takeIf { detail.findViewById<TextView>(R.id.product_name).text.isNotEmpty() } }
        button.performClick()
        assertEquals(listOf("Whole Milk"), starter.settleUntilRead { serverNames("list", "listItems").takeIf { it.isNotEmpty() } })
        starter.settleUntilRead { button.takeIf { it.isChecked } }
        snackbar(detail, R.string.item_added_to_shopping_list)
    }

    @Test
    fun `the detail's favorite button makes the product one of the shopper's favorites`() {
        val detail = detailFromHome()
        val button = starter.settleUntilRead { detail.findViewById<CheckableImageButton>(R.id.product_favorite_check_box).takeIf { detail.findViewById<TextView>(R.id.product_name).text.isNotEmpty() } }
        button.performClick()
        assertEquals(listOf("Whole Milk"), starter.settleUntilRead { serverNames("favorites", "favoriteListItems").takeIf { it.isNotEmpty() } })
        starter.settleUntilRead { button.takeIf { it.isChecked } }
        snackbar(detail, R.string.item_added_to_favorite_list)
    }

    /**
     * Waits for the snackbar that tells of the list's add, which the screen's model posts after the button's state: on a
     * busy machine it can come after the test, and then runs in the next test's setup.
     */
    private fun snackbar(detail: ProductDetailActivity, message: Int) =
        starter.settleUntil { detail.getString(message) in ProgramStarter.Screen(detail).texts }

    /** The titles of the coupons the detail's coupon list shows. */
    private fun couponTitles(detail: ProductDetailActivity): List<String> {
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<CouponListFragment>().singleOrNull() ?: return emptyList()
        val list = fragment.view?.findViewById<RecyclerView>(R.id.coupons_list) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<Button>(R.id.clip_button) != null }
            .map { it.findViewById<TextView>(R.id.title_text).text.toString() }
    }

    /** The item names the stand-in's shopping list service holds for the shopper, on the list or the favorites. */
    private fun serverNames(path: String, items: String): List<String> {
        val request = Request.Builder().url(BackendSettings.serviceUrl("shoppinglist").resolve("listmanagement/api/$path")!!)
            .header("Authorization", "Bearer $token").build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val array = JSONObject(body).optJSONArray(items) ?: return emptyList()
        return (0 until array.length()).map { array.getJSONObject(it).getString("itemDescription") }
    }


    private fun put(json: String) {
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}

/** The product codes and quantities of the shopper's cart (signed in with [token]) as the stand-in's cart service holds it. */
internal fun serverCart(token: String) = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())
    .getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!.entries.map { it.product.code to it.quantity }
