/*
 * Holds a transaction header read from JSON: store, terminal and transaction numbers, local and
 * UTC timestamps, device details, a status and identifiers. Moshi maps each property to the JSON
 * key of the same name, and TransactionHeaderResponseJsonAdapter converts it in both directions.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so a JSON object that lacks any of these keys fails to parse.
 */
@JsonClass(generateAdapter = true)
data class TransactionHeaderResponse(
    @Json(name = "storeId") val storeId : Int,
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
    @Json(name = "terminal") val terminal: Int,
)
