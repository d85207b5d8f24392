/*
 * Reads and writes PaymentType as a JSON object with "code" and "displayName" keys, both required
 * strings. Unknown keys are skipped. A key that is present with a null value fails at once through
 * unexpectedNull, while a key never seen fails after the object ends through missingProperty.
 * Because neither property has a default, no mask or reflective constructor is needed.
 */
package com.selrinex.mobile.digitalshopping.api.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentType>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "displayName")

    /**
     * A single non-null String adapter is used for both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    override fun fromJson(reader: JsonReader): PaymentType {
        var code: String? = null
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> {
                    code = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    displayName = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("displayName", "displayName", reader)
                }
            }
        }
        reader.endObject()
        // Checks run in property order, so when both keys are missing the error names "code".
        return PaymentType(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("displayName")
        this.stringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }

    /**
     * 33 matches the length of "GeneratedJsonAdapter(PaymentType)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PaymentType").append(')')
    }
}
