package com.selrinex.mobile.selrinex.activity.home.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selrinex.mobile.selrinex.databinding.ViewFuelBinding

/**
 * One fuel of the home's gas station card: its name above its price (view_fuel, bound by its ViewFuelBinding).
 */
class FuelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val binding = ViewFuelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /** Shows the fuel's name and price; none for a fuel the station does not sell (the card hides that fuel). */
    fun setLabelPrice(fuelItem: FuelItem?) {
        binding.setFuelItem(fuelItem)
        binding.executePendingBindings()
    }
}
