/*
 * Wraps a TaxAreaRequest under the JSON key TaxAreaRequest, null when absent.
 */
package requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VertexRequest (
    @Json(name = "TaxAreaRequest")
    val taxAreaRequest: TaxAreaRequest? = null
)
