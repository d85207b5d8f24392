package com.selrinex.mobile.core.design.widget.stepperview

import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.selrinex.mobile.selrinex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The product stepper as the product screens use it: taps become the cart quantities they ask for. */
@RunWith(RobolectricTestRunner::class)
class StepperViewTest {
    private val stepper = StepperView(RuntimeEnvironment.getApplication())
    private val tapped = mutableListOf<ControlState>()

    init {
        stepper.setOnActionListener(object : StepBoundsListener {
            override fun onBoundsMeasured(controlState: ControlState, hitRect: Rect) {
                tapped.add(controlState)
            }

            override fun onBoundsLaidOut(controlState: ControlState, hitRect: Rect) = Unit
        })
    }

    private fun tap(id: Int) = stepper.findViewById<View>(id).performClick()

    @Test
    fun `add puts the product's minimum in the cart, quick taps on plus are sent once with their sum`() {
        stepper.setValueState(StepperValueState(min = 2.0, step = 1.0, quantity = 0.0))
        tap(R.id.add_to_cart_button)
        assertEquals(2.0, (tapped.single() as ControlState.AddToCart).value.quantity, 0.0)

        stepper.setValueState(StepperValueState(step = 0.5, unitType = "lb", quantity = 1.0))
        tap(R.id.stepper_increase_btn)
        tap(R.id.stepper_increase_btn)
        assertTrue(stepper.debouncing)
        assertEquals(1, tapped.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StepperView.DEBOUNCE_MS))
        assertFalse(stepper.debouncing)
        assertEquals(2.0, (tapped.last() as ControlState.IncreaseEntry).value.quantity, 0.0)
    }

    @Test
    fun `steps stay within the product's limits`() {
        val atMax = StepperValueState(min = 1.0, step = 1.0, quantity = 3.0, maxQty = 3.0)
        assertEquals(3.0, atMax.increased().quantity, 0.0)
        assertFalse(atMax.canIncrease())
        // Below the minimum the entry goes.
        assertEquals(0.0, atMax.copy(quantity = 1.0).decreased().quantity, 0.0)
        assertEquals("1.5 lb", StepperValueState(unitType = "lb", quantity = 1.5).quantityText())
        assertEquals("2", StepperValueState(abbreviateQtyText = true, quantity = 2.0).quantityText())
    }
}
