package com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * Held for the cycle's landing (slots): the checkout's time slot screen picks a time for a pickup cart and moves on
 * to the pickup person form. After the landing: src/test/java/com/selrinex/mobile/selrinex/activity/checkout/fulfillmentslots/.
 */
@RunWith(RobolectricTestRunner::class)
class FulfillmentSlotsScreenTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun onTheInternet() {
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `a time picked on the slots screen moves a pickup cart on to the pickup person`() {
        val account = backend.state.createAccount("sam@example.com", "Secret123", "Sam", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient()).submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011"))))).blockingGet()
        val screen = Robolectric.buildActivity(FulfillmentSlotsActivity::class.java, FulfillmentSlotsActivity.createIntent(context))
            .setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.summary_list)
        fun rows() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.time_slot_tv) }
        starter.settleUntil { rows().size == 3 }
        val continueButton = screen.findViewById<android.widget.Button>(R.id.continue_button)
        assertTrue(!continueButton.isEnabled)

        // The first row is tomorrow's first free time (11 o'clock); the full 9 o'clock time is listed last.
        (rows()[0].parent as android.view.View).performClick()
        starter.settleUntil { continueButton.isEnabled }
        continueButton.performClick()
        starter.settleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(PickupPersonFormActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
