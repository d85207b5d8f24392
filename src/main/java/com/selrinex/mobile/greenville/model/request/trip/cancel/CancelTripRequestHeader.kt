/*
 * Header for one transaction event. It holds the store, transaction number and terminal as Ints,
 * plus strings for device details, status, identifiers, and local and UTC timestamps for both the
 * transaction and the event. No property is nullable or has a default, so Moshi's generated
 * adapter requires all fourteen keys.
 */
package com.selrinex.mobile.greenville.model.request.trip.cancel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The timestamps are plain strings with no parsing here, so their format is whatever the code
 * building the header supplies.
 */
@JsonClass(generateAdapter = true)
data class CancelTripRequestHeader (
        @Json(name = "storeId")
        val storeId : Int,
        @Json(name = "transactionDateTime")
        val transactionDateTime : String,
        @Json(name = "transactionDateTimeUTC")
        val transactionDateTimeUTC : String,
        @Json(name = "eventTimeStamp")
        val eventTimeStamp : String,
        @Json(name = "eventTimeStampUTC")
        val eventTimeStampUTC : String,
        @Json(name = "deviceId")
        val deviceId : String,
        @Json(name = "deviceOS")
        val deviceOS : String,
        @Json(name = "deviceAppVersion")
        val deviceAppVersion : String,
        @Json(name = "deviceOSVersion")
        val deviceOSVersion : String,
        @Json(name = "transactionStatus")
        val transactionStatus : String,
        @Json(name = "transactionId")
        val transactionId : String,
        @Json(name = "trackingId")
        val trackingId : String,
        @Json(name = "transactionNumber")
        val transactionNumber : Int,
        @Json(name = "terminal")
        val terminal : Int
)
