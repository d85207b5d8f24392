/*
 * Holds the header fields of a remove-item request: store ID, local and UTC transaction and event
 * timestamps, device ID, OS, app version and OS version, transaction status, transaction ID,
 * tracking ID, transaction number and terminal. Every property is non-null and has no default, so
 * RemoveItemRequestHeaderJsonAdapter requires all fourteen keys when it parses.
 */
package com.selrinex.mobile.greenville.model.request.item.remove

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveItemRequestHeader(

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

    @Json(name = "transactionId")  val transactionId: String,

    @Json(name = "trackingId") val trackingId: String,

    @Json(name = "transactionNumber")  val transactionNumber: Int,

    @Json(name = "terminal") val terminal: Int

)
