/*
 * Tax-area lookup body that Moshi maps to the keys asOfDate, lookupId and capitalized
 * PostalAddress; each field is optional and defaults to null.
 */
package requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import responses.PostalAddress

@JsonClass(generateAdapter = true)
data class TaxAreaLookup (
    @Json(name = "asOfDate")
    val asOfDate: String? = null,
    @Json(name = "lookupId")
    val lookupId: String? = null,
    @Json(name = "PostalAddress")
    val postalAddress: PostalAddress? = null
)
