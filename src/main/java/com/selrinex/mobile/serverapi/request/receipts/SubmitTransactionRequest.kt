/*
 * Builds the body for submitting a transaction. The identifiers and the time pass through
 * unchanged, and the constructor converts the date from the parse format to the display format.
 */
package com.selrinex.mobile.serverapi.request.receipts

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.DateUtils

/**
 * The transactionDate parameter has no val, so only the reformatted property of the same name is
 * stored and serialized.
 */
class SubmitTransactionRequest (
    @SerializedName("transactionId")
    private val transactionId: Int,

    @SerializedName("lane")
    private val lane: Int,

    @SerializedName("storeNumber")
    private val storeNumber: Int,

    transactionDate: String,

    @SerializedName("transactionTime")
    private val transactionTime: String
) {

    // Reformats the incoming date; an unparseable date is sent as an empty string.
    @SerializedName("transactionDate")
    private val transactionDate = DateUtils.parseDateInZoneWithDefaults(DateFormats.parseFormat, transactionDate)
        ?.let { DateUtils.formatDateInZoneWithDefaults(it, DateFormats.displayFormat) }.orEmpty()
}
