/*
 * Holds an original and a final Order2, either possibly null, and resolves to the final one when
 * present, otherwise the original.
 */
package com.selrinex.mobile.digitalshopping.domain.models.orders

data class FullOrderDetails(
    val original : Order2? = null,
    val finalVersion : Order2? = null
) {

    companion object

    // the final version if available, otherwise the original
    val resolved : Order2?
        get() = finalVersion ?: original

    override fun toString(): String {
        return "FullOrderDetails(original=$original, final=$finalVersion)"
    }

}
