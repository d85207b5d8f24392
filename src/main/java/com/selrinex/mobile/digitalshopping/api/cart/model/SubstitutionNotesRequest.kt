/*
 * Request body holding optional substitution notes, marked with the SerializedNulls qualifier for
 * its notes value.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.core.util.moshi.SerializedNulls
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubstitutionNotesRequest(
    @SerializedNulls @Json(name = "notes") val notes: String?
)
