package com.selrinex.mobile.models.home

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.serverapi.response.home.Card

/**
 * One entry of a home request's card item counts: how many items to send for a card type.
 */
data class CardItem(
    @SerializedName("cardType")
    val cardType: Card.Type,
    @SerializedName("itemCount")
    val itemCount: Int
)
