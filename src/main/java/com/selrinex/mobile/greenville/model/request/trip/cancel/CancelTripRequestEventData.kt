/*
 * Event data holding one transactionStatus string, which defaults to
 * TransactionStatus.CANCEL.value when the caller or the JSON leaves it out.
 */
package com.selrinex.mobile.greenville.model.request.trip.cancel

import com.selrinex.mobile.greenville.model.transaction.TransactionStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelTripRequestEventData(
        @Json(name = "transactionStatus")
        val transactionStatus : String = TransactionStatus.CANCEL.value
)
