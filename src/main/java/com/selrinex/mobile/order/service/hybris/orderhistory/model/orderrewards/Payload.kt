/*
 * Holds a possibly null list of reward transactions, whose entries may themselves be null, and an
 * optional point total.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.orderrewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(

    @Json(name = "rewardAccountTransactions")
    val rewardAccountTransactions: List<RewardAccountTransactionsItem?>? = null,

    @Json(name = "totalPoints")
    val totalPoints: Int? = null
)
