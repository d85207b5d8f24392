package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.OffsetDateTime

import ki.CardTypeMapper
import ki.CreditDetail

import wj.DateTimeFormats
import wj.DateTimeParser

@JsonClass(generateAdapter = true)
data class PaymentCreditDetailInfoResponse(

    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "transactionDateTime")
    val transactionDateTime: String?,
    @Json(name = "transactionId")
    val transactionId: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "sequence")
    val sequence: Int?
) {

    fun toDomainModel(): CreditDetail {
        // A missing type is passed to the mapper as an empty string, so the mapper never receives
        // null.
        return CreditDetail(
            transactionId = transactionId,
            type = CardTypeMapper.map(type.orEmpty()),
            transactionTimeStamp = transactionDateTime?.let {
                // A null transactionDateTime skips parsing and leaves the timestamp null;
                // otherwise the string is parsed with the given format, and OffsetDateTime::from
                // builds the value.
                DateTimeParser.parseTransactionDate(
                    it,
                    DateTimeFormats.DATE_TIME_TZ_ZONE_WITHOUT_ZONE_MS_SLASH,
                    OffsetDateTime::from
                )
            },
            amount = amount
        )
    }
}
