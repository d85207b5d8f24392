/*
 * Header of a start-trip request carrying transaction and event timestamps, each in a plain and a
 * UTC form, plus a store id and device details. Every field is required, and all but storeId are
 * strings, so timestamps travel as text.
 */
package com.selrinex.mobile.greenville.model.request.trip.start

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartTripRequestHeader(
    @Json(name = "transactionDateTime")
    val transactionDateTime: String,
    @Json(name = "transactionDateTimeUTC")
    val transactionDateTimeUTC: String,
    @Json(name = "storeId")
    val storeId: Int,
    @Json(name = "eventTimeStamp")
    val eventTimeStamp: String,
    @Json(name = "eventTimeStampUTC")
    val eventTimeStampUTC: String,
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "deviceOS")
    val deviceOS: String,
    @Json(name = "deviceAppVersion")
    val deviceAppVersion: String,
    @Json(name = "deviceOSVersion")
    val deviceOSVersion: String
)
