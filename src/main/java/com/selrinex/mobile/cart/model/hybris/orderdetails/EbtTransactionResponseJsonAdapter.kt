/*
 * Converts EbtTransactionResponse to and from a JSON object with the keys "key" and "value", where
 * "value" holds the ebtDetails property. Both keys are required and must be non-null. An explicit
 * null throws while the object is being read, a missing key throws after the object ends, and
 * unknown keys are skipped.
 */
package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EbtTransactionResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<EbtTransactionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    private val ebtDetailsResponseAdapter: JsonAdapter<EbtTransactionResponse.EbtDetailsResponse> =
            moshi.adapter(EbtTransactionResponse.EbtDetailsResponse::class.java, emptySet(),
            "ebtDetails")

    override fun fromJson(reader: JsonReader): EbtTransactionResponse {
        var key: String? = null
        var value: EbtTransactionResponse.EbtDetailsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails here with the Util.unexpectedNull error, before the rest
                // of the object is read.
                0 -> key = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("key", "key", reader)
                1 -> value = ebtDetailsResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ebtDetails", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either local is still null at this point, that key never appeared, so the Util.missingProperty error
        // is thrown instead.
        return EbtTransactionResponse(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                ebtDetails = value ?: throw Util.missingProperty("ebtDetails", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EbtTransactionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        // The ebtDetails property is written under the JSON name "value", which is the same name
        // fromJson reads it from.
        writer.name("value")
        ebtDetailsResponseAdapter.toJson(writer, value.ebtDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EbtTransactionResponse")
        append(')')
    }
}
