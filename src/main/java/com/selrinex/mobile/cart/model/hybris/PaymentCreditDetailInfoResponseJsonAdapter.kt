/*
 * Reads and writes PaymentCreditDetailInfoResponse objects with Moshi's streaming reader and
 * writer. The per-type value adapters are obtained once from the supplied Moshi instance and
 * reused on every call. fromJson matches each key against a fixed list of names and sends the
 * value to the matching adapter. toJson writes the same five keys back in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentCreditDetailInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCreditDetailInfoResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the order must stay in
     * step with the branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "transactionDateTime", "transactionId", "type", "sequence")

    /**
     * The boxed Java type lets JSON null be read as a Kotlin null rather than a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * One string adapter serves transactionDateTime, transactionId and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "transactionDateTime")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "sequence")

    override fun fromJson(reader: JsonReader): PaymentCreditDetailInfoResponse {
        // Every local starts as null, so a key missing from the input leaves its property null. If
        // a key appears twice, the later value overwrites the earlier one.
        var amount: Double? = null
        var transactionDateTime: String? = null
        var transactionId: String? = null
        var type: String? = null
        var sequence: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> amount = this.nullableDoubleAdapter.fromJson(reader)
                1 -> transactionDateTime = this.nullableStringAdapter.fromJson(reader)
                2 -> transactionId = this.nullableStringAdapter.fromJson(reader)
                3 -> type = this.nullableStringAdapter.fromJson(reader)
                4 -> sequence = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key and its whole value are both consumed, so the next loop pass
                    // starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentCreditDetailInfoResponse(
            amount = amount,
            transactionDateTime = transactionDateTime,
            transactionId = transactionId,
            type = type,
            sequence = sequence
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: PaymentCreditDetailInfoResponse?) {
        // This adapter does not accept a null object itself; any null handling has to come from a
        // wrapping adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written every time, even when a property is null; the null value is
        // left to that field's adapter.
        writer.beginObject()
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("transactionDateTime")
        this.nullableStringAdapter.toJson(writer, value_.transactionDateTime)
        writer.name("transactionId")
        this.nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("sequence")
        this.nullableIntAdapter.toJson(writer, value_.sequence)
        writer.endObject()
    }

    /**
     * 53 is only the starting capacity of the builder, not a limit on the text's length.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PaymentCreditDetailInfoResponse").append(')')
    }
}
