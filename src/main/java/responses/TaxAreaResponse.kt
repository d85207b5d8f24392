/*
 * Holds a parsed response whose single required field is a TaxAreaResult.
 */
package responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxAreaResponse (
    @Json(name = "TaxAreaResult")
    val taxAreaResult: TaxAreaResult
)
