/*
 * Request body carrying one year, defaulting to the system clock's current calendar year.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Year

@JsonClass(generateAdapter = true)
internal data class CustomerSavingsRequest(
    @Json(name = "year") val year: Int = Year.now().value
)
