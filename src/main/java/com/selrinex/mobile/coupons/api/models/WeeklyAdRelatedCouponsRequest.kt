/*
 * Carries a start date, store number and optional promo block id under matching JSON names.
 * startDate defaults to the current date, evaluated each time an instance is built and formatted
 * with DateTimeFormats.dateFormatter.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import datetime.DateTimeFormats

@JsonClass(generateAdapter = true)
data class WeeklyAdRelatedCouponsRequest(

    @Json(name = "startDate")
    val startDate: String = LocalDate.now().format(DateTimeFormats.dateFormatter),

    @Json(name = "store")
    val store: Int = 0,

    @Json(name = "promoBlockId")
    val promoBlockId: Long? = null

)
