/*
 * Holds one jurisdiction entry read from JSON as five optional strings, each under a key spelled
 * like its property and null when absent.
 */
package responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Jurisdiction(
    @Json(name = "jurisdictionLevel") val jurisdictionLevel: String? = null,
    @Json(name = "effectiveDate") val effectiveDate: String? = null,
    @Json(name = "expirationDate") val expirationDate: String? = null,
    @Json(name = "jurisdictionId") val jurisdictionId: String? = null,
    @Json(name = "text") val text: String? = null
)
