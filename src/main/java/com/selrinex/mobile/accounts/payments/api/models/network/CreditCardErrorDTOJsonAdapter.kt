/*
 * Converts CreditCardErrorDTO to and from a JSON object with one required errorMessage string,
 * using Moshi's streaming reader and writer. fromJson matches each key against a prebuilt options
 * table, skips keys it does not know, and rejects an errorMessage that is null or absent. toJson
 * writes that one field and refuses a null value.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditCardErrorDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardErrorDTO>() {
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CreditCardErrorDTO")
        append(')')
    }

    private val options: Options = Options.of("errorMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "errorMessage")

    override fun fromJson(reader: JsonReader): CreditCardErrorDTO {
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for errorMessage and -1 for any other key. A repeated
            // errorMessage key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    errorMessage = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("errorMessage", "errorMessage", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This point is reached only after the whole object is consumed. If the key never
        // appeared, missingProperty builds the error using the reader's path.
        return CreditCardErrorDTO(
            errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreditCardErrorDTO?) {
        if (value == null) {
            // A null value is only written when the adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }
}
