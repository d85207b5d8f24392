/*
 * A compound counter view that inflates its layout into itself and shows a quantity with minus and
 * add buttons. The buttons use raw touch listeners: on press they show a shared blue circle and a
 * white icon tint, and on release they restore the blue tint, change the quantity and report it to
 * the callback. Minus never goes below the min_quantity attribute, and add has no upper limit.
 * setLoadingVisibility swaps the quantity text and its label for a progress indicator.
 */
package mobile.selrinex.com.meijergo.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.databinding.ShopandscanStepperViewBinding

class ShopAndScanStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private var minQuantity = 0
    /**
     * This initialiser runs before the attribute is read, so init assigns quantity again once
     * minQuantity is known.
     */
    private var quantity = minQuantity
    private var binding: ShopandscanStepperViewBinding?

    private var callback: OnItemStepperListener? = null

    private var blueBackground: Drawable? = null

    init {
        val attrsReceived = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ShopAndScanStepper, 0, 0
        )

        try {
            minQuantity = attrsReceived.getInteger(R.styleable.ShopAndScanStepper_min_quantity, 0)


        } finally {
            attrsReceived.recycle()
        }

        // Starts the counter at the configured minimum.
        quantity = minQuantity

        // The same drawable instance serves as the pressed background for both buttons.
        blueBackground = ContextCompat.getDrawable(context, R.drawable.shopandscan_ic_blue_circle)


        binding = ShopandscanStepperViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Returning true on ACTION_DOWN is what lets this listener receive the matching ACTION_UP.
        binding?.btnMinus?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding?.btnMinus?.background = blueBackground

                // Change the color of the vector image on ACTION_DOWN
                binding?.btnMinus?.drawable?.let {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(context, R.color.white)
                    )
                }

                true
            } else if (event.action == MotionEvent.ACTION_UP) {
                binding?.btnMinus?.background = null

                // Change the color of the vector image on ACTION_UP
                binding?.btnMinus?.drawable?.let {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(context, R.color.blue_600)
                    )
                }

                // Clamps the counter at the minimum.
                if (quantity > minQuantity) {
                    quantity--
                    updateQuantityText()
                }
                // The callback fires even when the value did not change; for example, pressing
                // minus at minimum 0 reports 0 again.
                callback?.onQuantityChanged(quantity)

                true
            } else {
                false
            }
        }

        binding?.btnAdd?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding?.btnAdd?.background = blueBackground
                binding?.btnAdd?.drawable?.let {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(context, R.color.white)
                    )
                }

                true
            } else if (event.action == MotionEvent.ACTION_UP) {
                binding?.btnAdd?.background = null
                binding?.btnAdd?.drawable?.let {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(context, R.color.blue_600)
                    )
                }

                // Nothing caps the increment.
                quantity++
                updateQuantityText()
                callback?.onQuantityChanged(quantity)
                true
            } else {
                false
            }
        }


        updateQuantityText()
        // Starts with the quantity text visible and the progress indicator hidden.
        setLoadingVisibility(false)
    }

    private fun updateQuantityText() {
        binding?.tvQuantityInput?.text = quantity.toString()
    }

    fun getText(): String {
        // Returns the text on screen, or an empty string if there is no binding.
        return binding?.tvQuantityInput?.text?.toString() ?: ""
    }


    fun setCallback(callback: OnItemStepperListener) {
        this.callback = callback
    }

    fun setLoadingVisibility(visible: Boolean) {
        binding?.pbStepper?.isVisible = visible
        binding?.tvQuantityInput?.isGone = visible
        // The label copies the quantity text's visibility, so it must run after the line above.
        binding?.tvQuantityInput?.visibility?.let { binding?.tvQtyLabel?.visibility = it }
    }

    interface OnItemStepperListener {
        fun onQuantityChanged(quantity: Int)
    }
}
