package com.selrinex.mobile.selrinex.activity.cart

import android.os.Looper
import android.view.View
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
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import java.time.Duration

/** The cart's lines edited from the checkout review: a line's stepper changes its quantity, its options sheet removes it. */
@RunWith(RobolectricTestRunner::class)
class EditCartJobTest {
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
    fun `the shopper steps a line up and then removes it from the checkout's edit screen`() {
        val account = backend.state.createAccount("eddie@example.com", "Secret123", "Eddie", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        api.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(2.0, ProductIdentity("4011"))))).blockingGet()
        fun serverCart() = api.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!
            .entries.map { it.product.code to it.quantity }

        val screen = Robolectric.buildActivity(EditCartActivity::class.java, EditCartActivity.createIntent(context)).setup().get()
        val lines = screen.findViewById<RecyclerView>(R.id.edit_cart_products_list)
        fun firstLine() = lines.findViewHolderForAdapterPosition(0)?.itemView
        starter.settleUntil { firstLine() != null }
        assertEquals("Bananas", firstLine()!!.findViewById<TextView>(R.id.product_name).text.toString())

        firstLine()!!.findViewById<View>(R.id.stepper_increase_btn).performClick()
        // The stepper gathers taps for 400 ms (StepperView.DEBOUNCE_MS) before it reports the step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        starter.settleUntil { serverCart() == listOf("4011" to 3L) }

        firstLine()!!.findViewById<View>(R.id.ellipsis_action_button).performClick()
        starter.settleUntil { screen.supportFragmentManager.findFragmentByTag("cart_bottom_sheet_tag")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("cart_bottom_sheet_tag")!!.requireView().findViewById<View>(R.id.row1).performClick()
        starter.settleUntil { serverCart().isEmpty() }
        assertEquals(emptyList<Pair<String, Long>>(), serverCart())
    }
}
