/*
 * Converts EbtEdit to and from a JSON object with Moshi's streaming reader and writer. fromJson
 * walks the object's keys and keeps the last value it sees for each known key. Fields that never
 * appear stay null.
 */
package com.selrinex.mobile.cart.service.hybris.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EbtEditJsonAdapter(moshi: Moshi) : JsonAdapter<EbtEdit>() {
    private val options = JsonReader.Options.of("appliedAmount", "cardBalance")

    /**
     * Both fields share this one Double adapter, since they have the same type.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "appliedAmount")

    override fun fromJson(reader: JsonReader): EbtEdit {
        var appliedAmount: Double? = null
        var cardBalance: Double? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. That key's
            // name and value are then skipped, so unknown fields never stop parsing.
            when (reader.selectName(options)) {
                0 -> appliedAmount = nullableDoubleAdapter.fromJson(reader)

                1 -> cardBalance = nullableDoubleAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EbtEdit(
            appliedAmount = appliedAmount,
            cardBalance = cardBalance,
        )
    }

    /**
     * A null EbtEdit is refused with NullPointerException; callers wanting null output must wrap
     * the adapter in nullSafe. Keys are written in a fixed order, appliedAmount then cardBalance.
     */
    override fun toJson(writer: JsonWriter, value_: EbtEdit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appliedAmount")
        nullableDoubleAdapter.toJson(writer, value_.appliedAmount)
        writer.name("cardBalance")
        nullableDoubleAdapter.toJson(writer, value_.cardBalance)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("EbtEdit").append(')')
    }
}
