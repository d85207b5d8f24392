/*
 * Models the nested result object. Every field is nullable, and all but postalAddress default to
 * null, so Kotlin callers building one directly must pass postalAddress.
 */
package responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxAreaResult (
    @Json(name = "taxAreaId")
    val taxAreaId: String? = null,
    @Json(name = "asOfDate")
    val asOfDate: String? = null,
    @Json(name = "confidenceIndicator")
    val confidenceIndicator: String? = null,
    @Json(name = "Jurisdiction")
    val jurisdiction: List<Jurisdiction>? = null,
    @Json(name = "PostalAddress")
    val postalAddress: PostalAddress?,
    @Json(name = "AddressCleansingResultMessage")
    val addressCleansingResultMessage: AddressCleansingResultMessage? = null
)
