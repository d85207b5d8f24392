package com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections

import android.view.View
import android.widget.CheckBox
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
import com.selrinex.mobile.core.design.widget.calloutview.CalloutView
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The high-value offers screen as the cart opens it (the home's cart, its offers' View): the cart's earned offers show, and the shopper's pick is applied. */
@RunWith(RobolectricTestRunner::class)
class HighValuePromoSelectionsJobTest {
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

    @Test
    fun `the shopper picks one of the cart's earned offers and continues, the cart applies it and the cart screen is told`() {
        val account = backend.state.createAccount("hope@example.com", "Secret123", "Hope", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        api.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(3.0, ProductIdentity("12345"))))).blockingGet()

        // The home's cart shows the cart's earned offers; their View opens the offers screen.
        val cart = starter.cartFromHome()
        val view = cart.findViewById<CalloutView>(R.id.view_offers_action).getActionButton()
        starter.settleUntil { view.isShown }
        view.performClick()
        val screen = starter.next(cart, HighValuePromoSelectionsActivity::class.java)
        val offers = screen.findViewById<RecyclerView>(R.id.high_value_promo_selections_section_rv)
        val continueButton = screen.findViewById<View>(R.id.high_value_promo_selections_button)
        fun row(position: Int) = offers.findViewHolderForAdapterPosition(position)?.itemView
        starter.settleUntil { row(1) != null }
        assertFalse(continueButton.isEnabled)

        row(0)!!.findViewById<CheckBox>(R.id.high_value_promo_offer_checkbox).performClick()
        starter.settleUntil { continueButton.isEnabled }
        continueButton.performClick()
        starter.settleUntil { screen.isFinishing }

        assertEquals(48385, shadowOf(screen).resultCode)
        assertEquals(1, shadowOf(screen).resultIntent.getIntExtra(
            "com.selrinex.mobile.selrinex.activity.cart.intent.extra.APPLIED_MPERKS_OFFERS_FROM_HVP", 0))
        val promos = api.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!.highValuePromos
        assertEquals(listOf("7001" to "applied", "7002" to "notApplied"), promos.map { it.promoNum to it.promptResponse })
    }
}
