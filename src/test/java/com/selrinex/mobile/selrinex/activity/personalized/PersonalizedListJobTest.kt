package com.selrinex.mobile.selrinex.activity.personalized.modals

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.user.ShopperIdentity
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The signed-in shopper's personalized lists (buy again, discover, favorites on sale), opened from the start by the home's cards, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PersonalizedListJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun onTheInternet() {
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    private val starter = ProgramStarter()

    /**
     * The signed-in shopper's (legacy) home, from the launcher, and its card that holds the view [id]; [before] is
     * given the shopper's token before the program starts.
     */
    private fun homeCard(id: Int, before: (String) -> Unit = {}): Pair<Activity, View> {
        val account = backend.state.createAccount("lee@example.com", "Secret123", "Lee", "Shopper")
        val token = backend.state.issueUserToken(account)
        before(token)
        UserManager(context).apply {
            saveTokens(token, backend.state.issueRefreshToken(account), 3600)
            saveTokenDetails(object : ShopperIdentity {
                override fun getShopperId() = account.shopperId
                override fun getDigitalId() = account.digitalId
                override fun getExternalShopperId() = account.externalShopperId
            })
        }
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val home = starter.startFromLauncher().activity
        var card: View? = null
        starter.settleUntil {
            card = home.findViewById<RecyclerView>(R.id.recycler_view)?.let { cards(it) }.orEmpty()
                .firstOrNull { it.findViewById<View>(id) != null }
            card != null
        }
        return home to card!!
    }

    @Test
    fun `the home's discover card shows the shopper's new items, and its see more row opens their list`() {
        val newItems = (1..10).map { "New item $it" }
        newItems.forEachIndexed { i, name -> put("""{"code":"${300 + i}","name":"$name","price":{"value":2.49},"lists":["DiscoverNewItems"]}""") }
        val (home, card) = homeCard(R.id.discover_new_items_button)

        // the carousel: the ten new items, then (from ten on) its see more row, which opens the list of them all
        val carousel = card.findViewById<RecyclerView>(R.id.product_list)
        val rows = await { cards(carousel, 20000).takeIf { it.size == 11 } }
        assertEquals(newItems, rows.take(10).map { it.findViewById<TextView>(R.id.name_text).text.toString() })
        rows[10].also { assertEquals(home.getString(R.string.home_card_see_more), it.findViewById<TextView>(R.id.see_more_text).text.toString()) }
            .performClick()
        val screen = starter.next(home, PersonalizedShoppingListActivity::class.java)
        assertEquals(newItems, await { names(screen.findViewById(R.id.recycler_view)).takeIf { it.size == 10 } })
    }

    @Test
    fun `the home's favorites on sale card shows the shopper's favorites that are on sale, and opens their list`() {
        put("""{"code":"200","name":"Cheddar","price":{"value":4.99},"sale":true}""")
        put("""{"code":"201","name":"Butter","price":{"value":3.29}}""")
        put("""{"code":"202","name":"Yogurt","price":{"value":0.99},"sale":true}""")
        // Cheddar and Butter are the shopper's favorites; of them, only Cheddar is on sale
        val (home, card) = homeCard(R.id.favorites_on_sale_button) { token -> favorite(token, "200" to "Cheddar", "201" to "Butter") }
        val carousel = card.findViewById<RecyclerView>(R.id.product_list)
        assertEquals(listOf("Cheddar"), await { cards(carousel).map { it.findViewById<TextView>(R.id.name_text).text.toString() }.takeIf { it.isNotEmpty() } })

        card.findViewById<View>(R.id.favorites_on_sale_button).performClick()
        val screen = starter.next(home, PersonalizedShoppingListActivity::class.java)
        assertEquals(listOf("Cheddar"), await { names(screen.findViewById(R.id.recycler_view)).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun `the home's buy again card opens the shopper's buy again list, and a product opens its detail`() {
        // the home card's grid shows each product's image (the stand-in serves none: the grid keeps its placeholder)
        val image = BackendSettings.serviceUrl("products").resolve("images/product.png")
        put("""{"code":"100","name":"Whole Milk","price":{"value":3.49},"images":[{"url":"$image"}],"lists":["BuyAgain"]}""")
        put("""{"code":"101","name":"Bread","price":{"value":1.99},"images":[{"url":"$image"}],"lists":["BuyAgain"]}""")
        put("""{"code":"102","name":"Eggs","price":{"value":2.49},"lists":["DiscoverNewItems"]}""")

        // the signed-in home's buy again card: its grid, and its button opens the list
        val (home, card) = homeCard(R.id.personalized_shopping_list_button)
        assertEquals(2, card.findViewById<GridView>(R.id.recommended_items_grid).adapter.count)
        card.findViewById<View>(R.id.personalized_shopping_list_button).performClick()
        val screen = starter.next(home, PersonalizedShoppingListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Whole Milk", "Bread"), await { names(list).takeIf { it.size == 2 } })
        assertEquals(screen.getString(R.string.buy_again_title), screen.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).title)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val detail = await { shadowOf(screen).nextStartedActivity }
        assertEquals("com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity", detail.component!!.className)
        assertEquals("101", detail.getParcelableExtra<ProductIdentity>("com.selrinex.intent.extra.PRODUCT")!!.productId)
    }

    private fun cards(list: RecyclerView, width: Int = 1080): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 20000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.product_name)?.text?.toString()
        }
    }

    /** What [read] gives once it gives something, within the starter's wait (a busy machine is slow). */
    private fun <T> await(read: () -> T?): T {
        var value: T? = null
        starter.settleUntil { read().also { value = it } != null }
        return value!!
    }

    /** Makes the products (code to name) favorites of the shopper whose token is given, on the stand-in's list service. */
    private fun favorite(token: String, vararg products: Pair<String, String>) {
        val items = products.joinToString(",") { (code, name) -> """{"itemPartNumber":"$code","itemDescription":"$name"}""" }
        val request = Request.Builder().url(BackendSettings.serviceUrl("shoppinglist").resolve("listmanagement/api/favorites")!!)
            .header("Authorization", "Bearer $token")
            .post("""{"favoriteListItems":[$items]}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }

    private fun put(json: String) {
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(body).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}
