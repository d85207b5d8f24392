package com.selrinex.mobile.selrinex.activity.find

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.TierDepartmentsActivity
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

/** The shopper types a term in the product search and picks a suggestion from the backend's catalogue. */
@RunWith(RobolectricTestRunner::class)
class SearchProductActivityTest {
    private val backend = StandInBackend.start()

    @After
    fun stop() = backend.close()

    @Test
    fun `typed text brings the catalogue's suggestions, and a picked one opens its results`() {
        put("""{"code":"100","name":"Whole Milk","price":{"value":3.49}}""")
        put("""{"code":"101","name":"Chocolate Milk","price":{"value":2.99}}""")
        put("""{"code":"102","name":"Bread","price":{"value":1.99}}""")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(SearchProductActivity::class.java, SearchProductActivity.createIntent(app))
            .setup().get()

        screen.findViewById<TextView>(R.id.search_edit_text).text = "milk"
        val list = screen.findViewById<RecyclerView>(R.id.suggestion_list)
        val shown = await { suggestions(list).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Whole Milk", "Chocolate Milk"), shown)

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.suggestion_text).performClick()
        val results: Intent = await { shadowOf(screen).nextStartedActivity }
        assertEquals("com.selrinex.mobile.selrinex.activity.find.FilteredProductsActivity", results.component!!.className)
        assertEquals("Chocolate Milk", results.getParcelableExtra<SearchResult2.Search>(TierDepartmentsActivity.EXTRA_PRODUCT_QUERY)!!.term)
    }

    private fun suggestions(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.suggestion_text)?.text?.toString()
        }
    }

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
