/*
 * Converts HybrisTransactionDetails to and from JSON. Its single property is nullable and has no
 * default, so fromJson needs no bit mask or reflective constructor. A missing key and an explicit
 * null both leave the list null, and the object is built directly. toJson writes the one key back.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HybrisTransactionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisTransactionDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentCreditDetailInfo")

    /**
     * Each list element is decoded by the adapter Moshi resolves for
     * PaymentCreditDetailInfoResponse; a JSON null yields null instead of an error.
     */
    private val nullableListOfPaymentCreditDetailInfoResponseAdapter: JsonAdapter<List<PaymentCreditDetailInfoResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCreditDetailInfoResponse::class.java), emptySet(), "paymentCreditDetailInfo")

    override fun fromJson(reader: JsonReader): HybrisTransactionDetails {
        var paymentCreditDetailInfo: List<PaymentCreditDetailInfoResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key other than paymentCreditDetailInfo is dropped together with its
                    // whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> paymentCreditDetailInfo = nullableListOfPaymentCreditDetailInfoResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HybrisTransactionDetails(
            paymentCreditDetailInfo = paymentCreditDetailInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: HybrisTransactionDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is always named; whether it appears when the list is null depends on the
        // writer's serializeNulls setting.
        writer.name("paymentCreditDetailInfo")
        nullableListOfPaymentCreditDetailInfoResponseAdapter.toJson(writer, value.paymentCreditDetailInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HybrisTransactionDetails)"
}
