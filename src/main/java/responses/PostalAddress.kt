/*
 * Holds a postal address as seven optional strings. The JSON keys are capitalized
 * ("StreetAddress1", "City") while the Kotlin properties are camelCase, and an absent key leaves
 * its property null.
 */
package responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostalAddress(
    @Json(name = "StreetAddress1") val streetAddress1: String? = null,
    @Json(name = "StreetAddress2") val streetAddress2: String? = null,
    @Json(name = "City") val city: String? = null,
    @Json(name = "MainDivision") val mainDivision: String? = null,
    @Json(name = "SubDivision") val subDivision: String? = null,
    @Json(name = "PostalCode") val postalCode: String? = null,
    @Json(name = "Country") val country: String? = null
)
