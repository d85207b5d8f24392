package com.selrinex.mobile.core.design.widget.stepperview

/**
 * What a quantity stepper shows: the quantity in the cart, the step one tap adds or takes away, the
 * lowest quantity a product is sold in and the most that can be ordered, the unit shown after the
 * quantity (left out when abbreviated) and whether a cart change is on its way.
 */
data class StepperValueState(
    val min: Double = 0.0,
    val step: Double = 1.0,
    val abbreviateQtyText: Boolean = false,
    val unitType: String = "Each",
    val isInTransition: Boolean = false,
    val quantity: Double = 0.0,
    val maxQty: Double = Int.MAX_VALUE.toDouble(),
) {
    /** The first quantity put in the cart: one step, or the product's minimum when that is more. */
    fun added(): StepperValueState = copy(quantity = maxOf(min, step).coerceAtMost(maxQty))

    fun increased(): StepperValueState = copy(quantity = (quantity + step).coerceAtMost(maxQty))

    /** One step less; below the product's minimum the entry goes (quantity 0). */
    fun decreased(): StepperValueState = copy(quantity = (quantity - step).let { if (it < min || it < 0.0) 0.0 else it })

    fun canIncrease(): Boolean = quantity + step <= maxQty

    /** The quantity as shown: whole numbers without decimals ("2", "1.5"), then the unit unless abbreviated. */
    fun quantityText(): String {
        val number = if (quantity % 1.0 == 0.0) quantity.toLong().toString() else quantity.toString()
        return if (abbreviateQtyText) number else "$number $unitType"
    }
}
