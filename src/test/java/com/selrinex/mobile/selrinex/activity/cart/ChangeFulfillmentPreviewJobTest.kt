package com.selrinex.mobile.selrinex.activity.cart

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend
import org.robolectric.Shadows.shadowOf

/** The preview order options open before a change of pickup or delivery: what the change does to the cart's lines. */
@RunWith(RobolectricTestRunner::class)
class ChangeFulfillmentPreviewJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    @Test
    fun `the preview names the lines delivery cannot take, and Continue confirms the change`() {
        val cider = CartEntry(CartItem2(0, ProductFullDetails(code = "99999", name = "Seasonal Cider"), 1.0), CartEntry.Code2.NO_STOCK)
        val intent = ChangeFulfillmentPreviewActivity.createIntent(context, CartChanges(1, listOf(cider)))
            .putExtra("fulfillmentType", "delivery")
        val screen = Robolectric.buildActivity(ChangeFulfillmentPreviewActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.updated_products_list)
        starter.settleUntil { rows.findViewHolderForAdapterPosition(0) != null }

        assertEquals("This item is not available for delivery.", screen.findViewById<TextView>(R.id.body_callout).text.toString())
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertEquals(listOf("Seasonal Cider", "Out of stock"), texts(rows.findViewHolderForAdapterPosition(0)!!.itemView))

        screen.findViewById<TextView>(R.id.continue_button).performClick()
        assertEquals(3132, shadowOf(screen).resultCode)
    }
}
