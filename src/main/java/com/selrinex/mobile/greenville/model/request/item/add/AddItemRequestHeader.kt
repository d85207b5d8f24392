package com.selrinex.mobile.greenville.model.request.item.add

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddItemRequestHeader(
    @Json(name = "storeId") val storeId: Int,
    @Json(name = "transactionDateTime") val transactionDateTime: String,
    @Json(name = "transactionDateTimeUTC") val transactionDateTimeUTC: String,
    @Json(name = "eventTimeStamp") val eventTimeStamp: String,
    @Json(name = "eventTimeStampUTC") val eventTimeStampUTC: String,
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "deviceOS") val deviceOS: String,
    @Json(name = "deviceAppVersion") val deviceAppVersion: String,
    @Json(name = "deviceOSVersion") val deviceOSVersion: String,
    @Json(name = "transactionStatus") val transactionStatus: String,
    @Json(name = "transactionId") val transactionId: String,
    @Json(name = "trackingId") val trackingId: String,
    @Json(name = "transactionNumber") val transactionNumber: Int,
    @Json(name = "terminal") val terminal: Int
)
