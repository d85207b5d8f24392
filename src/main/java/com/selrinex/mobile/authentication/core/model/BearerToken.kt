/*
 * Holds an access token whose equality, hash and text form all use a normalized value that always
 * starts with "Bearer ".
 */
package com.selrinex.mobile.authentication.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BearerToken(
    @Json(name = "accessToken") val accessToken: String
) {
    fun getBearerValue() = toBearerValue()
    override fun equals(other: Any?): Boolean {
        if (other is BearerToken) {
            return other.toBearerValue() == toBearerValue()
        }
        return false
    }

    override fun hashCode(): Int {
        return getBearerValue().hashCode()
    }

    override fun toString(): String = toBearerValue()

    /**
     * The prefix is added only when it is absent. Both "abc" and "Bearer abc" give "Bearer abc",
     * so those two tokens compare equal.
     */
    private fun toBearerValue() = accessToken.takeIf { it.startsWith("Bearer ")}
        ?: "Bearer $accessToken"

}
