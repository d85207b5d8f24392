package com.selrinex.mobile.selrinex.activity.home

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipAndRate
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.utils.FragmentUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RateAndTipDialogFragmentTest {

    private val answers = mutableListOf<Triple<OrderActionParams.RateAndTip, String, Boolean>>()

    private fun showDialog(): RateAndTipDialogFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Selrinex)
        val activity = controller.setup().get()
        val tipData = TipAndRate("1001", "shopper-7", "open", "0", "42.50", "2026-12-01", "Dana", null)
        // Shown as the home screen shows an open tip notification.
        val dialog = RateAndTipDialogFragment.newInstance(tipData)
        dialog.setListener(object : RateAndTipDialogFragment.Callback {
            override fun updateRateAndTipNotification(
                rateAndTip: OrderActionParams.RateAndTip,
                externalShopperId: String,
                canNavigate: Boolean
            ) {
                answers += Triple(rateAndTip, externalShopperId, canNavigate)
            }
        })
        FragmentUtils.showDialogReplacing(dialog, activity, "RateAndTipDialogFragment")
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun rateAndTipHandsTheOrderOnToTheRatingAndNotNowOnlyClosesIt() {
        val dialog = showDialog()
        val window = dialog.requireDialog().window!!.decorView
        assertEquals("How did Dana do?", window.findViewById<TextView>(R.id.tv_tip_and_rate_title).text.toString())

        window.findViewById<TextView>(R.id.btn_rate_and_tip).performClick()
        window.findViewById<TextView>(R.id.btn_rate_and_tip_skip).performClick()

        val (order, shopperId, navigate) = answers[0]
        assertEquals("1001", order.orderId)
        assertEquals(42.5, order.subtotal!!, 0.0)
        assertEquals("shopper-7", shopperId)
        assertEquals(true, navigate)
        assertEquals(false, answers[1].third)
    }
}
