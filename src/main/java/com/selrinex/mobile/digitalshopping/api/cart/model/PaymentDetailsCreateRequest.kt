package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDetailsCreateRequest(
    @Json(name = "card_cardType") val cardCardType: String,
    @Json(name = "selrinexMaskedAccountNumber") val selrinexMaskedAccountNumber: String,
    @Json(name = "card_cvNumber") val cardCvNumber: String,
    @Json(name = "card_expirationMonth") val cardExpirationMonth: String,
    @Json(name = "card_expirationYear") val cardExpirationYear: String,
    @Json(name = "auth_token") val authToken: String,
    @Json(name = "ccAuthReply_authorizationCode") val ccAuthReplyAuthorizationCode: String,
    @Json(name = "billTo_firstName") val billToFirstName: String,
    @Json(name = "billTo_lastName") val billToLastName: String,
    @Json(name = "billTo_email") val billToEmail: String,
    @Json(name = "billTo_street1") val billToStreet1: String,
    @Json(name = "billTo_street2") val billToStreet2: String? = null,
    @Json(name = "billTo_city") val billToCity: String,
    @Json(name = "billTo_state") val billToState: String,
    @Json(name = "billTo_postalCode") val billToPostalCode: String,
    @Json(name = "billTo_country") val billToCountry: String
)
