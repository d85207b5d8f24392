/*
 * Pairs a required card object and data object with id and type strings that default to empty when
 * absent from the JSON.
 */
package com.selrinex.mobile.home.service.models.mperks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeMperksDto(
    @Json(name = "card")
    val mperksCard: MperksCreditCardDto,
    @Json(name = "data")
    val mperksDataDto: MperksDataDto,
    @Json(name = "id")
    val id: String = "",
    @Json(name = "type")
    val type: String = ""
)
