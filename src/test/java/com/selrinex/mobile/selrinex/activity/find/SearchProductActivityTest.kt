package com.selrinex.mobile.selrinex.activity.find

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.TierDepartmentsActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** From the home's search, the shopper types a term and picks a suggestion from the backend's catalogue, or submits one. */
@RunWith(RobolectricTestRunner::class)
class SearchProductActivityTest {
    private val backend = StandInBackend.start()

    @After
    fun stop() = backend.close()

    private val starter = ProgramStarter()

    /** The signed-in home with a store (search needs one), then its search button's screen. */
    private fun searchFromHome(): SearchProductActivity {
        val app = RuntimeEnvironment.getApplication()
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val account = backend.state.createAccount("sam@example.com", "Secret123", "Sam", "Shopper")
        UserManager(app).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
        StoreManager(app).saveStore(ShopMode.HOME, 29, "Knapp's Corner", "49525")
        val home = starter.startFromLauncher()
        home.activity.findViewById<View>(R.id.search_button).performClick()
        return Robolectric.buildActivity(SearchProductActivity::class.java, starter.settleUntilRead { shadowOf(home.activity).nextStartedActivity })
            .setup().get()
    }

    @Test
    fun `typed text brings the catalogue's suggestions, and a picked one opens its results`() {
        put("""{"code":"100","name":"Whole Milk","price":{"value":3.49}}""")
        put("""{"code":"101","name":"Chocolate Milk","price":{"value":2.99}}""")
        put("""{"code":"102","name":"Bread","price":{"value":1.99}}""")
        val screen = searchFromHome()

        type(screen, "milk")
        val list = screen.findViewById<RecyclerView>(R.id.suggestion_list)
        val shown = starter.settleUntilRead { suggestions(list).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Whole Milk", "Chocolate Milk"), shown)

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.suggestion_text).performClick()
        val results: Intent = starter.settleUntilRead { shadowOf(screen).nextStartedActivity }
        assertEquals("com.selrinex.mobile.selrinex.activity.find.FilteredProductsActivity", results.component!!.className)
        assertEquals("Chocolate Milk", results.getParcelableExtra<SearchResult2.Search>(TierDepartmentsActivity.EXTRA_PRODUCT_QUERY)!!.term)
    }

    @Test
    fun `a term the field gives twice brings its suggestions but no results, since it was not submitted`() {
        put("""{"code":"100","name":"Whole Milk","price":{"value":3.49}}""")
        val screen = searchFromHome()
        type(screen, "bread")
        val field = screen.findViewById<TextView>(R.id.search_edit_text)
        field.text = "milk"
        field.text = "milk"

        val list = screen.findViewById<RecyclerView>(R.id.suggestion_list)
        // The suggestions come after both terms' states, so a search they started has opened by now.
        assertEquals(listOf("Whole Milk"), starter.settleUntilRead { suggestions(list).takeIf { it.isNotEmpty() } })
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun `a term searched from the home that no product matches shows the product list's empty state`() {
        put("""{"code":"102","name":"Bread","price":{"value":1.99}}""")
        val search = searchFromHome()
        type(search, "pickles")
        search.findViewById<TextView>(R.id.search_edit_text).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = Robolectric.buildActivity(FilteredProductsActivity::class.java, starter.settleUntilRead { shadowOf(search).nextStartedActivity })
            .setup().get()

        val empty = results.findViewById<View>(R.id.empty_state_include)
        val title = empty.findViewById<TextView>(R.id.title_text)
        // the list's empty state, for the submitted term (before the query is applied it shows no term)
        starter.settleUntil { empty.visibility == View.VISIBLE && title.text.toString() == "No results found for \"pickles\"" }
        assertEquals(0, results.findViewById<RecyclerView>(R.id.filtered_products_list).adapter!!.itemCount)
    }

    /**
     * Types the term and waits until the screen's state holds it (the clear button shows with a term, the field keeps it).
     * The screen writes its state's term into the field: a state posted before the typing (the resume's recent
     * searches) can still empty the field afterwards, and the shopper types again.
     */
    private fun type(search: SearchProductActivity, term: String) {
        val field = search.findViewById<TextView>(R.id.search_edit_text)
        field.text = term
        starter.settleUntil {
            if (field.text.isEmpty()) field.text = term
            search.findViewById<View>(R.id.clear_button).visibility == View.VISIBLE && field.text.toString() == term
        }
    }

    private fun suggestions(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.suggestion_text)?.text?.toString()
        }
    }

    private fun put(json: String) {
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(body).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}
