/*
 * Start-trip event data: two required barcode strings plus two boolean flags that default to true
 * when the constructor call or incoming JSON leaves them out.
 */
package com.selrinex.mobile.greenville.model.request.trip.start

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartTripRequestEventData(
    @Json(name = "barcodeType")
    val barcodeType: String,
    @Json(name = "mPerksBarcode")
    val mPerksBarcode: String,
    @Json(name = "selectedHighValueOnly")
    val selectedHighValueOnly: Boolean = true,
    @Json(name = "rollDepositsInPrimary")
    val rollDepositsInPrimary: Boolean = true
)
