/*
 * Card identifier, last four characters and type code, read from JSON keys of the same names.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardResponse(
    @Json(name = "cardId") val cardId: Int,
    @Json(name = "cardLastFour") val cardLastFour: String,
    @Json(name = "cardType") val cardType: Int
)
