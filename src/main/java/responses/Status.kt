/*
 * Carries the single optional lookupResult string from a JSON status object.
 */
package responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "lookupResult") val lookupResult: String? = null
)
