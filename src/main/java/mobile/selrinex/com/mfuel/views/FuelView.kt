package mobile.selrinex.com.mfuel.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale

/**
 * A fuel grade with its price, one above the other.
 */
class FuelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val labelView = TextView(context)
    private val priceView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(labelView)
        addView(priceView)
    }

    fun setLabelPrice(fuelItem: FuelItem) {
        labelView.text = fuelItem.label
        priceView.text = String.format(Locale.US, PRICE_FORMAT, fuelItem.markedPrice)
    }

    companion object {
        private const val PRICE_FORMAT = "$%.2f"
    }
}
