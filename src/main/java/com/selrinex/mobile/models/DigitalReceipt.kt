/*
 * Holds one digital receipt read from JSON with Gson: totals, store location, and enums telling
 * how the transaction arrived and whether it was processed.
 */
package com.selrinex.mobile.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Since every parameter has a default, Kotlin adds a no-argument constructor, so keys absent from
 * the JSON keep these defaults; itemsCount reads numberOfItems.
 */
data class DigitalReceipt(
    @SerializedName("receiptId")
    val receiptId: Int = 0,
    @SerializedName("transactionDate")
    val transactionDate: Date? = null,
    @SerializedName("totalSpent")
    val totalSpent: Double = 0.0,
    @SerializedName("numberOfItems")
    val itemsCount: Int = 0,
    @SerializedName("storeId")
    val storeId: Int = 0,
    @SerializedName("storeName")
    val storeName: String? = null,
    @SerializedName("storeAddress")
    val storeAddress: String? = null,
    @SerializedName("storeCity")
    val storeCity: String? = null,
    @SerializedName("storeState")
    val storeState: String? = null,
    @SerializedName("storeZipCode")
    val storeZipCode: String? = null,
    @SerializedName("transactionType")
    val transactionType: TransactionType? = null,
    @SerializedName("processingStatus")
    val processingStatus: ProcessingStatus? = null,
    @SerializedName("homeDeliveryUrl")
    val homeDeliveryUrl: String? = null
) {
    /**
     * Gson maps each constant from its annotated name; an unknown value becomes null.
     */
    enum class TransactionType {
        @SerializedName("CustomerResubmits")
        CustomerResubmits,

        @SerializedName("HomeDelivery")
        HomeDelivery
    }

    enum class ProcessingStatus {
        @SerializedName("Pending")
        Pending,

        @SerializedName("Accepted")
        Accepted
    }
}
