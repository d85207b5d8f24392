package com.selrinex.mobile.payment.api.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AurusEbtResponse(
    @Json(name = "transaction_Id") val transactionId: String?,
    @Json(name = "aurusTransactionId") val aurusTransactionId: String?,
    @Json(name = "response_code") val responseCode: String?,
    @Json(name = "nds_device_fingerprint") val ndsDeviceFingerprint: String?,
    @Json(name = "card_expiry_date") val cardExpiryDate: String?,
    @Json(name = "processor_resp_text") val processorRespText: String?,
    @Json(name = "card_holder_name") val cardHolderName: String?,
    @Json(name = "orderId") val orderId: String?,
    @Json(name = "orderTicketNumber") val orderTicketNumber: String?,
    @Json(name = "processor_resp_code") val processorRespCode: String?,
    @Json(name = "card_indicator") val cardIndicator: String?,
    @Json(name = "nds_policy_details") val ndsPolicyDetails: String?,
    @Json(name = "nds_device_id") val ndsDeviceId: String?,
    @Json(name = "pass_code") val passCode: String?,
    @Json(name = "accu_Id") val accuId: String?,
    @Json(name = "orderAmount") val orderAmount: String?,
    @Json(name = "apiVersion") val apiVersion: String?,
    @Json(name = "response_text") val responseText: String?,
    @Json(name = "subcard_type") val subcardType: String?,
    @Json(name = "billerToken") val billerToken: String?,
    @Json(name = "masked_card_num") val maskedCardNum: String?,
    @Json(name = "reciept_token") val recieptToken: String?,
    @Json(name = "card_max_len") val cardMaxLen: String?,
    @Json(name = "k_hashtoken") val kHashtoken: String?,
    @Json(name = "nudetect_score") val nudetectScore: String?,
    @Json(name = "nds_rule_details") val ndsRuleDetails: String?,
    @Json(name = "balanceAmount") val balanceAmount: String?,
    @Json(name = "card_type") val cardType: String?,
    @Json(name = "one_time_token") val oneTimeToken: String?,
    @Json(name = "three_ds_response") val threeDsResponse: String?,
    @Json(name = "card_min_len") val cardMinLen: String?,
    @Json(name = "three_ds_body") val threeDsBody: String?,
    @Json(name = "card_token") val cardToken: String?,
    @Json(name = "nudetect_status_code") val nudetectStatusCode: String?,
    @Json(name = "merchant_token") val merchantToken: String?,
    @Json(name = "cancel_transaction") val cancelTransaction: String?,
    @Json(name = "productList") val productList: String?
)
