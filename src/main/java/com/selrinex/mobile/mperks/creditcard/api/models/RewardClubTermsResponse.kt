/*
 * Response model in which every field has a default, so a missing key never fails parsing.
 * effectiveDate defaults to the start of the current day, formatted with
 * DateTimeFormats.DATE_TIME, and is computed each time it is omitted.
 */
package com.selrinex.mobile.mperks.creditcard.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import dateformat.DateTimeFormats

@JsonClass(generateAdapter = true)
data class RewardClubTermsResponse(
    @Json(name = "termsId")
    val termsId: Long = 0,
    @Json(name = "termsSourceId")
    val termsSourceId: Int = 0,
    @Json(name = "termsCouponId")
    val termsCouponId: Long = 0,
    @Json(name = "termsText")
    val termsText: String = "",
    @Json(name = "effectiveDate")
    val effectiveDate: String = LocalDate.now().atStartOfDay().format(DateTimeFormats.DATE_TIME)
)
