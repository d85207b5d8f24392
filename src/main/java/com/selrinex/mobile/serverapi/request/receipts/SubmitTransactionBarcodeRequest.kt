/*
 * Holds one barcode string, which Gson serializes under the key "barcode".
 */
package com.selrinex.mobile.serverapi.request.receipts

import com.google.gson.annotations.SerializedName

data class SubmitTransactionBarcodeRequest(
    @SerializedName("barcode")
    private val barcode: String
)
