package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.digitalshopping.domain.models.CartEntry.Code2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One modification entry of a cart update response.
 *
 * The quantities come both as [Long] fields ([quantity], [quantityAdded]) and as [Double]
 * fields ([quantityValue], [quantityValueAdded]). [effectiveQuantityValue] and
 * [effectiveQuantityValueAdded] give a single [Double] view, preferring the [Long] fields
 * when they are non-zero.
 *
 * @property entry The cart entry.
 * @property quantityValue The fractional quantity.
 * @property quantity The integer quantity.
 * @property quantityValueAdded The fractional quantity added.
 * @property quantityAdded The integer quantity added.
 * @property statusCode The status code (e.g. "success").
 */
@JsonClass(generateAdapter = true)
data class CartModification(
    @Json(name = "entry") val entry: EntryJson? = null,
    @Json(name = "quantityValue")
    val quantityValue: Double = 0.0,
    @Json(name = "quantity")
    val quantity: Long = 0L,
    @Json(name = "quantityValueAdded")
    val quantityValueAdded: Double = 0.0,
    @Json(name = "quantityAdded")
    val quantityAdded: Long = 0L,
    @Json(name = "statusCode") val statusCode: String = "success"
) {
    /**
     * Returns the `Double` represented by the [Long] [quantity]
     * if it is non-zero; otherwise falls back to the `Double` [quantityValue].
     */
    val effectiveQuantityValue: Double
        get() = if (quantity !=0L) quantity.toDouble() else quantityValue

    /**
     * Returns the `Double` represented by the [Long] [quantityAdded]
     * if it is non-zero; otherwise falls back to the `Double` [quantityValueAdded].
     */
    val effectiveQuantityValueAdded: Double
        get() = if (quantityAdded != 0L) quantityAdded.toDouble() else quantityValueAdded

    /** `true` when [statusCode] is one of the success codes. */
    val isSuccess: Boolean get() = successCodes.contains(statusCode)

    /**
     * Only these two status codes count as success; any other statusCode string makes isSuccess
     * false.
     */
    private companion object {
        val successCodes = listOf(
            Code2.SUCCESSFULLY_REMOVED.code,
            Code2.SUCCESS.code
        )
    }
}
