/*
 * Moshi request body carrying one required token string, selrinexToken.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitBalanceRequestJson(
    @Json(name = "selrinexToken") val selrinexToken: String
)
