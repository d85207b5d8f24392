/*
 * Response holding a barcode string, read from the JSON key "barcodeValue".
 */
package com.selrinex.mobile.instoreshopping.service.accounts.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPerksBarcodeResponse(@Json(name = "barcodeValue") val barcode: String)
