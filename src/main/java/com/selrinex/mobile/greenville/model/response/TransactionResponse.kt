/*
 * Holds one decoded transaction reply; every property defaults to null, so any key absent from the
 * JSON stays null.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The rejectedBarcode property is read from and written to the JSON key customerMessage.
 */
@JsonClass(generateAdapter = true)
data class TransactionResponse(
    @Json(name = "transactionHeader")
    val transactionHeader: TransactionHeaderResponse? = null,
    @Json(name = "transactionObject")
    val transactionObject: TransactionObjectResponse? = null,
    @Json(name = "specialItems")
    val specialItems: List<SpecialItemResponse>? = null,
    @Json(name = "customerMessage")
    val rejectedBarcode: RejectedBarcodeResponse? = null,
    @Json(name = "error")
    val error: String? = null
)
