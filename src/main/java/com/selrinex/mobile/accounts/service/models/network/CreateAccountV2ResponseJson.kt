/*
 * Holds the account fields returned after an account is created and maps the accountId key to id.
 * Only birthdate may be absent or null, and it defaults to null.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import common.toErrorType

@JsonClass(generateAdapter = true)
data class CreateAccountV2ResponseJson(
    @Json(name = "birthdate") val birthdate: String? = null,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "email") val email: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "accountId") val id: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "preferredStoreId") val preferredStoreId: Int,
    @Json(name = "zip") val zip: String,
    @Json(name = "isActive") val isActive: Boolean
) {
    companion object {
        /**
         * Built once, when the companion is initialized, by passing the account-conflict URN to
         * toErrorType.
         */
        val accountConflictUrn = "urn:selrinex:digital:accounts:error:accountconflict".toErrorType()
    }
}
