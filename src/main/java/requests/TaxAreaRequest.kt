/*
 * Wraps a TaxAreaLookup under the JSON key TaxAreaLookup, null when absent.
 */
package requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxAreaRequest (
    @Json(name = "TaxAreaLookup")
    val taxAreaLookup: TaxAreaLookup? = null
)
