package com.selrinex.mobile.serverapi.response.accountServer

import com.google.gson.annotations.SerializedName

/**
 * The loyalty card as a wallet pass: barcode and the pass's account, class and object ids. Any key
 * may be absent.
 */
data class AndroidPayLoyaltyCardInfoResponse(
    @SerializedName("barcodeType") val barcodeType: String? = null,
    @SerializedName("barcodeValue") val barcodeValue: String? = null,
    @SerializedName("accountID") val accountID: String? = null,
    @SerializedName("name") val accountName: String? = null,
    @SerializedName("objectID") val objectID: String? = null,
    @SerializedName("classID") val classID: String? = null,
    @SerializedName("issuerName") val issuerName: String? = null,
    @SerializedName("programName") val programName: String? = null
)
