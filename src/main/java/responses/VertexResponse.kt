/*
 * Wraps a TaxAreaResponse under the required "TaxAreaResponse" key.
 */
package responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VertexResponse (
    @Json(name = "TaxAreaResponse")
    val taxAreaResponse: TaxAreaResponse
)
