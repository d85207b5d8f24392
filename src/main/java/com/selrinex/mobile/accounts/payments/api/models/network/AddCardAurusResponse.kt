package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCardAurusResponse(
    @Json(name = "card_cardType") val cardType: Int? = null,
    @Json(name = "selrinexMaskedAccountNumber") val selrinexAccountNumberMasked: String,
    @Json(name = "card_expirationMonth") val cardExpirationMonth: String? = null,
    @Json(name = "card_expirationYear") val cardExpirationYear: String? = null,
    @Json(name = "auth_token") val authToken: String,
    @Json(name = "ccAuthReply_authorizationCode") val ccAuthReplyAuthorizationCode: String? = null,
    @Json(name = "billTo_firstName") val billToFirstName: String? = null,
    @Json(name = "billTo_lastName") val billToLastName: String?,
    @Json(name = "billTo_street1") val billToStreet1: String? = null,
    @Json(name = "billTo_street2") val billToStreet2: String? = null,
    @Json(name = "billTo_city") val billToCity: String? = null,
    @Json(name = "billTo_state") val billToState: String? = null,
    @Json(name = "billTo_postalCode") val billToPostalCode: String? = null,
    @Json(name = "billTo_country") val billToCountry: String? = null
)
