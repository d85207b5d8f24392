/*
 * Moshi-parsed home entry pairing a card with its product data, plus a nullable type and id.
 */
package com.selrinex.mobile.serverapi.response.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewHomeResponse(
    val card: NewCard,
    val data: Data,
    val type: String?,
    val id: String?,
)
