/*
 * Pairs a Pump with a selection flag and derives its display values: a drawable, a color resource
 * and a Typeface style, each switching to the selected variant only when isSelected is true.
 */
package mobile.selrinex.com.mfuel.fragments.pumpinfo.items

import android.graphics.Typeface
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoAction
import mobile.selrinex.com.mfuel.service.response.Pump

class PumpItem(
    val pump: Pump,
    val isSelected: Boolean,
    private val actionListener: (PumpInfoAction.OnPumpSelected) -> Unit
) {
    val backgroundResource: Int
        get() = if (isSelected) {
            R.drawable.circle_background_selected
        } else {
            R.drawable.circle_background_default
        }

    val textColor: Int
        get() = when {
            isSelected -> R.color.blue_500
            else -> R.color.gray_800
        }

    val typeFace: Int
        get() = when {
            isSelected -> Typeface.BOLD
            else -> Typeface.NORMAL
        }

    /**
     * The pump's number turned into text with toString, for use as the label.
     */
    val pumpId: String
        get() = pump.number.toString()

    /**
     * Wraps this item's own pump in OnPumpSelected, so the listener learns which pump was tapped.
     */
    fun onPumpTapped() {
        actionListener.invoke(PumpInfoAction.OnPumpSelected(pump))
    }
}
