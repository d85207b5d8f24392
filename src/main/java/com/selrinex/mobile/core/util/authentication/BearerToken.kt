/*
 * Holds a JSON-mapped access token whose string form gets a "Bearer " prefix only when missing.
 */
package com.selrinex.mobile.core.util.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BearerToken(
    @Json(name = "accessToken") public val accessToken: String
) {

    /**
     * The check is case-sensitive, so "abc" gives "Bearer abc" and "Bearer abc" stays unchanged.
     */
    override fun toString(): String = if (!accessToken.startsWith("Bearer ")) {
        "Bearer $accessToken"
    } else {
        accessToken
    }
}
