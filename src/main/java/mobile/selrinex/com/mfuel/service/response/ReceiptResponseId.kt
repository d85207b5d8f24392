/*
 * Result code of a receipt reply: the JSON value "0" reads as SUCCESS and "1" as UNAVAILABLE.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ReceiptResponseId {
    @Json(name = "0") SUCCESS,
    @Json(name = "1") UNAVAILABLE
}
