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
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.inputmethod.EditorInfo
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.StartProgram
import com.selrinex.mobile.selrinex.start.setOnline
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

/** A search's results in the product list, from the home's search, and its sort and filter page, against the stand-in backend's catalogue. */
@RunWith(RobolectricTestRunner::class)
class FilteredProductsJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private lateinit var token: String

    @After
    fun stop() = backend.close()

    @Test
    fun `a term searched from the home lists its products, a brand picked on the sort and filter page narrows them, clear brings all back`() {
        put("""{"code":"100","name":"Whole Milk","price":{"value":3.49},"facets":{"Brand":"Acme"}}""")
        put("""{"code":"101","name":"Chocolate Milk","price":{"value":2.99},"facets":{"Brand":"Meadow"}}""")
        put("""{"code":"102","name":"Bread","price":{"value":1.99},"facets":{"Brand":"Acme"}}""")
        val results = resultsFromHome("milk")
        assertEquals(listOf("Whole Milk", "Chocolate Milk"), starter.settleUntilRead { names(results).takeIf { it.size == 2 } })
        assertEquals(context.getString(R.string.products_count, 2), header(results))

        // the header's filter and sort button opens the page; the brand's row, then its option Acme, then see results
        filter(results) { page ->
            tap(page, "Brand")
            tap(page, "Acme")
            tap(page, context.getString(R.string.see_results_button).uppercase())
        }
        assertEquals(listOf("Whole Milk"), starter.settleUntilRead { names(results).takeIf { it.size == 1 } })

        filter(results) { page -> tap(page, context.getString(R.string.filter_clear_button)) }
        assertEquals(listOf("Whole Milk", "Chocolate Milk"), starter.settleUntilRead { names(results).takeIf { it.size == 2 } })
    }

    @Test
    fun `a product of the start command's catalogue that the home's search finds goes from its detail into the cart`() {
        StartProgram.putCatalogue()
        val results = resultsFromHome("milk")
        starter.settleUntilRead { rows(results).firstOrNull { it.findViewById<TextView>(R.id.product_name)?.text?.toString() == "Whole Milk" } }
            .performClick()
        val detail = starter.next(results, ProductDetailActivity::class.java)
        starter.settleUntilRead { detail.findViewById<View>(R.id.add_to_cart_button).takeIf { it.isShown } }.performClick()
        assertEquals(listOf("100" to 1L), starter.settleUntilRead { serverCart(token).takeIf { it.isNotEmpty() } })
    }

    /** The signed-in home with a store (search needs one), its search button, the term submitted: the product list it opens. */
    private fun resultsFromHome(term: String): FilteredProductsActivity {
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val account = backend.state.createAccount("sam@example.com", "Secret123", "Sam", "Shopper")
        token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        StoreManager(context).saveStore(ShopMode.HOME, 29, "Knapp's Corner", "49525")
        val home = starter.startFromLauncher()
        home.activity.findViewById<View>(R.id.search_button).performClick()
        val search = starter.next(home.activity, SearchProductActivity::class.java)
        val field = search.findViewById<TextView>(R.id.search_edit_text)
        // the screen writes its state's term into the field: type again until the state holds it (the clear button shows)
        field.text = term
        starter.settleUntil {
            if (field.text.isEmpty()) field.text = term
            search.findViewById<View>(R.id.clear_button).visibility == View.VISIBLE && field.text.toString() == term
        }
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return starter.next(search, FilteredProductsActivity::class.java)
    }

    /** Opens the sort and filter page from the results' header, does [pick] on it and hands its answer back to the list. */
    private fun filter(results: FilteredProductsActivity, pick: (Activity) -> Unit) {
        rows(results).first().findViewById<View>(R.id.action_button).performClick()
        val filterIntent = shadowOf(results).nextStartedActivityForResult.intent
        val page = Robolectric.buildActivity(FilterActivity::class.java, filterIntent).setup().get()
        pick(page)
        starter.settleUntilRead { page.takeIf { it.isFinishing } }
        shadowOf(results).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(page).resultIntent)
    }

    /** Taps the page's control that shows or is described by [label], as a finger would. */
    private fun tap(screen: Activity, label: String) {
        val node = starter.settleUntilRead {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            composeRoot(screen.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)?.firstOrNull { node ->
                SemanticsActions.OnClick in node.config && SemanticsProperties.Disabled !in node.config && (
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.trim() == label } == true ||
                        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true)
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }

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

    private fun put(json: String) {
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(body).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}
