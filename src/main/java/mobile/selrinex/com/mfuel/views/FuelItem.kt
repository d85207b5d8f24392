package mobile.selrinex.com.mfuel.views

/**
 * One fuel grade and its posted price per gallon.
 */
data class FuelItem(val type: String, val markedPrice: Double) {
    val label: String
        get() = type
}
