package com.selrinex.mobile.selrinex.activity.orders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.orders.items.ReadOnlyCartListItem
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.selrinex.start.setOnline
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * From the program's start through the drawer's Orders, a completed order's summary: its original and final versions,
 * each with its items, and
 * re-ordering the final one.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSummaryJobTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()
    private val app = RuntimeEnvironment.getApplication() as Selrinex

    private lateinit var token: String
    private val cart = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())

    @After
    fun stop() = backend.close()

    private fun serverCart() = cart.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!
        .entries.map { it.product.code to it.quantity }

    @Test
    fun `the history opens a completed order whose summary shows the original and the final items`() {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val account = backend.state.createAccount("sum@example.com", "secret", "Sue", "Shopper").apply { pastOrders = true }
        token = backend.state.issueUserToken(account)
        (app.generatedComponent() as AppComponent).userManager().saveTokens(token, backend.state.issueRefreshToken(account), 3600)

        // From the program's start, the drawer's Orders: the history's first order is the completed one; its card opens
        // the order's detail.
        val history = starter.openDrawerDestination(starter.startFromLauncher(), "Orders").activity
        val list = history.findViewById<RecyclerView>(R.id.rvOrderHistory)
        starter.settleUntil { list.all().any { it.id == R.id.action_button } }
        list.all().first { it.id == R.id.action_button }.performClick()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()

        // The detail's summary button opens the summary, which shows both versions with the final one selected. The
        // order is loaded once its number shows (the button shows before that, with nothing behind it yet).
        val code = detail.intent.getStringExtra("orderID")!!
        starter.settleUntil { code in ProgramStarter.Screen(detail).texts && detail.window.decorView.all().any { (it as? TextView)?.text == app.getString(R.string.view_order_summary) && it.isShown } }
        detail.window.decorView.all().first { (it as? TextView)?.text == app.getString(R.string.view_order_summary) && it.isShown }.performClick()
        starter.settleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val tabs = summary.findViewById<TabLayout>(R.id.tab_layout)
        starter.settleUntil { tabs.tabCount == 2 }
        assertEquals(listOf("Original Order", "Final Order"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, summary.findViewById<ViewPager2>(R.id.view_pager).currentItem)

        // The final version lists the lines the store filled; the original also the one it could not.
        fun list(page: String) =
            summary.supportFragmentManager.findFragmentByTag(page)!!.requireView().findViewById<RecyclerView>(R.id.ordered_items_list)
        fun items(page: String): List<String> {
            val adapter = list(page).adapter as GroupAdapter<*>
            return (0 until adapter.itemCount).map { (adapter.getItem(it) as ReadOnlyCartListItem).item.title }
        }
        starter.settleUntil { summary.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        starter.settleUntil { items("f1").isNotEmpty() }
        assertEquals(listOf("Bananas", "Whole Milk, 1 gal"), items("f1"))

        // Re-ordering puts the final version's items in the shopper's cart on the server.
        (summary.findViewById<View>(R.id.content_layout).parent as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt) }
            .first { it.id == R.id.action_button }.performClick()
        starter.settleUntil { serverCart() == listOf("4011" to 6L, "70882" to 2L) }
        assertEquals(listOf("4011" to 6L, "70882" to 2L), serverCart())
        tabs.getTabAt(0)!!.select()
        starter.settleUntil { summary.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        assertEquals(listOf("Bananas", "Whole Milk, 1 gal", "Seasonal Cider"), items("f0"))

        // A row that showed an out-of-stock line, recycled for a line in stock, looks like an in-stock line's row.
        val original = list("f0")
        @Suppress("UNCHECKED_CAST") val adapter = original.adapter as GroupAdapter<GroupieViewHolder>
        starter.settleUntil { original.findViewHolderForAdapterPosition(0) != null }
        val row = original.findViewHolderForAdapterPosition(0) as GroupieViewHolder
        val line = adapter.getItem(0) as ReadOnlyCartListItem
        val inStock = line.item
        fun rebind() = adapter.run { onViewRecycled(row); onBindViewHolder(row, 0, emptyList()) }
        line.item = inStock.copy(outOfStock = true)
        rebind()
        assertEquals(0.5f, row.itemView.findViewById<View>(R.id.image).alpha)
        line.item = inStock
        rebind()
        assertEquals(1f, row.itemView.findViewById<View>(R.id.image).alpha)
    }
}
