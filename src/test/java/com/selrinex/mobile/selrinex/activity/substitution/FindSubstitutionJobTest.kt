package com.selrinex.mobile.selrinex.activity.substitution

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.cartFromHome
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
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The substitute picker as the cart opens it for a line (the line's options, from the home's cart): the line's suggested substitutes show, and the picked one replaces it. */
// The suggestions list takes the height the item's header leaves it: none on Robolectric's default 470dp-high screen.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class FindSubstitutionJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private val api = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())

    @Before
    fun onTheInternet() {
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    private fun product(json: String) {
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) }
    }

    @Test
    fun `the shopper picks a suggested substitute and it replaces the cart's line`() {
        product("""{"code":"70882","name":"Whole Milk, 1 gal","price":{"value":3.49}}""")
        product("""{"code":"4011","name":"Bananas","price":{"value":0.59},"substitutes":["70882"]}""")
        val account = backend.state.createAccount("sage@example.com", "Secret123", "Sage", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        api.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(2.0, ProductIdentity("4011"))))).blockingGet()
        // The cart's line options: the second row opens the picker for the line.
        val cart = starter.cartFromHome()
        val cartLines = cart.findViewById<RecyclerView>(R.id.products_list)
        starter.settleUntil { cartLines.findViewHolderForAdapterPosition(0) != null }
        cartLines.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ellipsis_action_button).performClick()
        starter.settleUntil { cart.supportFragmentManager.findFragmentByTag("cart_bottom_sheet_tag")?.view != null }
        cart.supportFragmentManager.findFragmentByTag("cart_bottom_sheet_tag")!!.requireView().findViewById<View>(R.id.row2).performClick()
        val screen = starter.next(cart, FindSubstitutionActivity::class.java)
        val suggestions = screen.findViewById<RecyclerView>(R.id.suggested_products_list)
        starter.settleUntil { suggestions.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, suggestions.adapter!!.itemCount)

        suggestions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val save = screen.findViewById<View>(R.id.substitution_update_button)
        starter.settleUntil { save.isEnabled }
        save.performClick()
        starter.settleUntil { screen.isFinishing }

        val lines = api.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!.entries
        assertEquals(listOf("70882" to 2L), lines.map { it.product.code to it.quantity })
    }
}
