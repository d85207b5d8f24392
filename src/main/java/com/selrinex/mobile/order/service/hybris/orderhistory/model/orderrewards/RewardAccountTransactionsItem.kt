/*
 * Describes one reward transaction by its type, posting time as a raw string, document type,
 * label, id and point count, each optional and null when missing from the JSON.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.orderrewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardAccountTransactionsItem(

    @Json(name = "transactionType")
    val transactionType: String? = null,

    @Json(name = "postedAt")
    val postedAt: String? = null,

    @Json(name = "documentType")
    val documentType: String? = null,

    @Json(name = "label")
    val label: String? = null,

    @Json(name = "transactionId")
    val transactionId: String? = null,

    @Json(name = "points")
    val points: Int? = null
)
