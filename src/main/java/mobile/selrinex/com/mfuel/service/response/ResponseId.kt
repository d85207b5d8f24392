/*
 * Maps the JSON string codes "0" through "5" to response outcomes, using Moshi's built-in enum
 * adapter and the @Json names.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ResponseId {
    @Json(name = "0")
    SUCCESS,
    @Json(name = "1")
    OFFLINE,
    @Json(name = "2")
    ALREADY_IN_USE,
    @Json(name = "3")
    PAYMENT_FAILED,
    @Json(name = "4")
    UNAVAILABLE,
    @Json(name = "5")
    ACTIVATION_FAILED
}
