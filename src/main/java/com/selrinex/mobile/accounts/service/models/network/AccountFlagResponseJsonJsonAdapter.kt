/*
 * Reads and writes AccountFlagResponseJson as a JSON object with keys flagName and value. fromJson
 * accepts the keys in any order and skips any others. It builds the object only after the whole
 * object is read, throwing if either key was absent or null. toJson writes both keys in a fixed
 * order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountFlagResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountFlagResponseJson>() {
    /**
     * Positions here drive the numbered branches in fromJson: 0 is flagName, 1 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "flagName",
        "value",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "flagName",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "value",
    )

    override fun fromJson(reader: JsonReader): AccountFlagResponseJson {
        reader.beginObject()
        var flagName: String? = null
        // Boolean? with no default, so a missing key stays distinct from false and can be reported
        // instead of read as false.
        var value: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value; an explicit null fails at once with
                // unexpectedNull.
                0 -> flagName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flagName", "flagName", reader)

                1 -> value = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        // Missing keys are checked only after the closing brace is consumed, so that error is
        // raised with the reader past the whole object.
        reader.endObject()
        return AccountFlagResponseJson(
            flagName = flagName ?: throw Util.missingProperty("flagName", "flagName", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountFlagResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flagName")
        stringAdapter.toJson(writer, value.flagName)
        writer.name("value")
        booleanAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 45 is the exact length of GeneratedJsonAdapter(AccountFlagResponseJson): 21 + 23 + 1
     * characters.
     */
    override fun toString(): String =
        StringBuilder(45).append("GeneratedJsonAdapter(").append("AccountFlagResponseJson").append(
            ')',
        ).toString()
}
