/*
 * Request payload carrying a single required mPerksBarcode string, serialized by Moshi under that
 * same key.
 */
package com.selrinex.mobile.greenville.model.request.transferstatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventData (
        @Json(name = "mPerksBarcode")
        val mPerksBarcode: String )
