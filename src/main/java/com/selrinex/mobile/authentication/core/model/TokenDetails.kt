/*
 * Moshi model of token data; its three identifier properties override WicResultCode and map to
 * snake_case JSON keys.
 */
package com.selrinex.mobile.authentication.core.model

import identity.WicResultCode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenDetails(
    var tokenString: String? = null,
    @Json(name = "digital_id")
    override var digitalId: String? = null,

    @Json(name = "mperks_ext_shopper_id")
    override var externalShopperId: String? = null,

    @Json(name = "mperks_shopper_id")
    override var shopperId: String? = null
) : WicResultCode
