package com.selrinex.mobile.selrinex.activity.checkout.outofstock

import android.widget.LinearLayout
import android.widget.TextView
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartItem
import com.selrinex.mobile.selrinex.start.ProgramStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** The out-of-stock screen as the cart opens it: the cart's out-of-stock lines show, and OK closes it. */
@RunWith(RobolectricTestRunner::class)
class OutOfStockJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    @Test
    fun `the cart's out-of-stock lines show with their quantity, and OK closes the screen`() {
        val cider = CartItem(CartItem2(0, ProductFullDetails(code = "99999", name = "Seasonal Cider"), 2.0))
        val screen = Robolectric.buildActivity(OutOfStockActivity::class.java,
            OutOfStockActivity.createIntent(context, arrayListOf(cider))).setup().get()
        val list = screen.findViewById<LinearLayout>(R.id.out_of_stock_list)
        starter.settleUntil { list.childCount == 1 }
        assertEquals("Qty 2: Seasonal Cider", (list.getChildAt(0) as TextView).text.toString())

        screen.findViewById<TextView>(R.id.out_of_stock_ok_button).performClick()
        starter.settleUntil { screen.isFinishing }
        assertEquals(true, screen.isFinishing)
    }
}
