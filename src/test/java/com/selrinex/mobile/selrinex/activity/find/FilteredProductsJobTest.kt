package com.selrinex.mobile.selrinex.activity.find

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.selrinex.mobile.selrinex.activity.find.filter.FilterActivity
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterFacetOption
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** A search's results in the product list, as the search screen opens it, against the stand-in backend's catalogue. */
@RunWith(RobolectricTestRunner::class)
class FilteredProductsJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.close()

    @Test
    fun `a search lists the matching products, and a search without any shows its empty state`() {
        put("""{"code":"100","name":"Whole Milk","price":{"value":3.49}}""")
        put("""{"code":"101","name":"Chocolate Milk","price":{"value":2.99}}""")
        put("""{"code":"102","name":"Bread","price":{"value":1.99}}""")

        val results = open(SearchResult2.Search("milk"))
        assertEquals(listOf("Whole Milk", "Chocolate Milk"), await { names(results).takeIf { it.isNotEmpty() } })
        assertEquals(context.getString(R.string.products_count, 2), header(results))

        val none = open(SearchResult2.Search("pickles"))
        val empty = none.findViewById<View>(R.id.empty_state_include)
        // The empty state shows before the search's term is applied to it: wait for the term.
        assertEquals("No results found for \"pickles\"", await {
            empty.findViewById<TextView>(R.id.title_text).text.toString().takeIf { empty.visibility == View.VISIBLE && "pickles" in it }
        })
        assertEquals(0, none.findViewById<RecyclerView>(R.id.filtered_products_list).adapter!!.itemCount)
    }

    @Test
    fun `clearing the picked brand on the sort and filter page brings back every result`() {
        put("""{"code":"100","name":"Whole Milk","price":{"value":3.49},"facets":{"Brand":"Acme"}}""")
        put("""{"code":"101","name":"Chocolate Milk","price":{"value":2.99},"facets":{"Brand":"Meadow"}}""")
        val acme = FilterFacetOption(1, "Acme", "", "Acme", null)
        val brand = FilterFacet("Brand", "Brand", null, null, null, listOf(acme), "multiple", null, null)
        val results = open(SearchResult2.Search("milk", selectedFacets = mapOf(brand to listOf(acme))))
        assertEquals(listOf("Whole Milk"), await { names(results).takeIf { it.isNotEmpty() } })

        rows(results).first().findViewById<View>(R.id.action_button).performClick()
        val filterIntent = shadowOf(results).nextStartedActivityForResult.intent
        val filter = Robolectric.buildActivity(FilterActivity::class.java, filterIntent).setup().get()
        tap(filter, context.getString(R.string.filter_clear_button))
        await { filter.takeIf { it.isFinishing } }

        shadowOf(results).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        assertEquals(listOf("Whole Milk", "Chocolate Milk"), await { names(results).takeIf { it.size == 2 } })
    }

    /** Taps the page's control that shows or is described by [label], as a finger would. */
    private fun tap(screen: Activity, label: String) {
        val node = await {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            composeRoot(screen.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)?.firstOrNull { node ->
                SemanticsActions.OnClick in node.config && (
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.trim() == label } == true ||
                        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true)
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }

    private fun open(query: SearchResult2) =
        Robolectric.buildActivity(FilteredProductsActivity::class.java, FilteredProductsActivity.createIntent(context, query)).setup().get()

    private fun rows(screen: FilteredProductsActivity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.filtered_products_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun names(screen: FilteredProductsActivity) =
        rows(screen).mapNotNull { it.findViewById<TextView>(R.id.product_name)?.text?.toString() }

    private fun header(screen: FilteredProductsActivity) =
        rows(screen).firstNotNullOf { it.findViewById<TextView>(R.id.title_text)?.text?.toString() }

    private fun <T> await(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown in time")
    }

    private fun put(json: String) {
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(body).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}
