/*
 * Tokenize response in which only selrinexToken is required; the mailing address, name, benefit end
 * date and masked card number default to null when their keys are absent.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WicTokenizeResponseJson(
    @Json(name = "selrinexToken")
    val selrinexToken: String,
    @Json(name = "cardholderMailingAddress")
    val cardHolderMailingAddressJson: CardHolderMailingAddressJson? = null,
    @Json(name = "cardholderName")
    val cardHolderNameJson: CardHolderNameJson? = null,
    @Json(name = "dateEndBenefit")
    val dateEndBenefit: String? = null,
    @Json(name = "maskedCardNumber")
    val maskedCardNumber: String? = null
)
