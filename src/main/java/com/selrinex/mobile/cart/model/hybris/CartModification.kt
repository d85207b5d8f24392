/*
 * Moshi-mapped result of one cart change, carrying both whole and fractional quantity fields and a
 * status code that defaults to success.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cartentry.EntryStatus

/**
 * actualQuantity prefers quantity unless it is 0: quantity 0 with quantityValue 1.5 gives 1.5,
 * while quantity 3 gives 3.0. actualQuantityAdded follows the same rule. Both defaults apply only
 * when their own values are not passed in.
 */
@JsonClass(generateAdapter = true)
data class CartModification(
    @Json(name = "entry") val entry: EntryJson? = null,
    @Json(name = "quantityValue") val quantityValue: Double = 0.0,
    @Json(name = "quantity") val quantity: Long = 0L,
    @Json(name = "quantityValueAdded") val quantityValueAdded: Double = 0.0,
    @Json(name = "quantityAdded") val quantityAdded: Long = 0L,
    @Json(name = "statusCode") val statusCode: String = "success",
    val actualQuantity: Double = if (quantity == 0L) quantityValue else quantity.toDouble(),
    val actualQuantityAdded: Double = if (quantityAdded == 0L) quantityValueAdded else quantityAdded.toDouble(),
) {
    companion object {
        private val successStatusCodes = listOf(
            EntryStatus.Code.SUCCESSFULLY_REMOVED.value(),
            EntryStatus.Code.SUCCESS.value(),
        )
        private val unavailableStatusCodes = listOf(
            EntryStatus.Code.UNAVAILABLE.value(),
            EntryStatus.Code.NO_STOCK.value(),
        )
    }
}
