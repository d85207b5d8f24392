package com.selrinex.mobile.core.design.widget.stepperview

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.selrinex.mobile.selrinex.R

/**
 * Quantity stepper of a product: an add button while nothing is in the cart, then minus, the
 * quantity and plus. Steps are gathered while the shopper keeps tapping (debouncing) and reported
 * once, DEBOUNCE_MS after the last tap; the add button and the quantity report at once.
 */
open class StepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val addButton = Button(context).apply {
        id = R.id.add_to_cart_button
        setText(R.string.stepper_add_to_cart)
    }
    private val decreaseButton = Button(context).apply {
        id = R.id.stepper_decrease_btn
        text = "\u2212"
        contentDescription = context.getString(R.string.stepper_decrease)
    }
    private val countButton = Button(context).apply { id = R.id.entry_count_btn }
    private val increaseButton = Button(context).apply {
        id = R.id.stepper_increase_btn
        text = "+"
        contentDescription = context.getString(R.string.stepper_increase)
    }
    private val progress = ProgressBar(context)

    private var value = StepperValueState()
    private var listener: StepBoundsListener? = null
    private val debounceHandler = Handler(Looper.getMainLooper())
    private var pendingStep: Pair<ControlState, View>? = null
    private val sendPendingStep = Runnable {
        debouncing = false
        pendingStep?.let { (state, control) -> report(state, control) }
        pendingStep = null
    }

    var controlState: ControlState = ControlState.Initial(value)
        private set

    /** True while taps on minus or plus are being gathered and not yet reported. */
    var debouncing = false
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        listOf(addButton, decreaseButton, countButton, increaseButton, progress).forEach { addView(it) }
        addButton.setOnClickListener { report(ControlState.AddToCart(value.added()), addButton) }
        countButton.setOnClickListener { report(ControlState.EntryCount(value), countButton) }
        decreaseButton.setOnClickListener { value.decreased().let { step(it, ControlState.DecreaseEntry(it), decreaseButton) } }
        increaseButton.setOnClickListener { value.increased().let { step(it, ControlState.IncreaseEntry(it), increaseButton) } }
        show()
    }

    fun setOnActionListener(listener: StepBoundsListener?) {
        this.listener = listener
    }

    /** Shows the value and tells the listener, once laid out, the state now shown. */
    fun setValueState(state: StepperValueState) {
        value = state
        controlState = when {
            state.isInTransition -> ControlState.Loading(state)
            state.maxQty <= 0.0 -> ControlState.OutOfStock(state)
            state.quantity <= 0.0 -> ControlState.AddToCart(state)
            else -> ControlState.EntryCount(state)
        }
        show()
        post {
            val shown = if (controlState is ControlState.EntryCount) countButton else addButton
            listener?.onBoundsLaidOut(controlState, bounds(shown))
        }
    }

    private fun step(next: StepperValueState, state: ControlState, control: View) {
        value = next
        pendingStep = state to control
        debouncing = true
        controlState = if (next.quantity <= 0.0) ControlState.AddToCart(next) else ControlState.EntryCount(next)
        show()
        debounceHandler.removeCallbacks(sendPendingStep)
        debounceHandler.postDelayed(sendPendingStep, DEBOUNCE_MS)
    }

    private fun report(state: ControlState, control: View) {
        listener?.onBoundsMeasured(state, bounds(control))
    }

    private fun show() {
        val counting = controlState is ControlState.EntryCount
        addButton.visibility = if (!counting && controlState !is ControlState.Loading) View.VISIBLE else View.GONE
        addButton.isEnabled = controlState !is ControlState.OutOfStock
        decreaseButton.visibility = if (counting) View.VISIBLE else View.GONE
        countButton.visibility = if (counting) View.VISIBLE else View.GONE
        increaseButton.visibility = if (counting) View.VISIBLE else View.GONE
        increaseButton.isEnabled = value.canIncrease()
        countButton.text = value.quantityText()
        progress.visibility = if (controlState is ControlState.Loading) View.VISIBLE else View.GONE
    }

    private fun bounds(view: View): Rect = Rect().also { view.getHitRect(it) }

    companion object {
        const val DEBOUNCE_MS = 400L
    }
}
