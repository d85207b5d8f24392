/*
 * Holds one card record for Moshi to map, with a generated adapter requested through @JsonClass.
 * Only name is optional and defaults to null; the id and four strings are required and non-null.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AccountWicCardJson(
    @Json(name = "accountWicCardId")
    public val accountWicCardId: Int,
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "token")
    public val token: String,
    @Json(name = "issuingState")
    public val issuingState: String,
    @Json(name = "cardholderFirstName")
    public val cardholderFirstName: String,
    @Json(name = "cardholderLastName")
    public val cardholderLastName: String,
)
