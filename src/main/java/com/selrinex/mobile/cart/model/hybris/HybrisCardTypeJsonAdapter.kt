/*
 * Maps HybrisCardType to and from a two-key JSON object, using one non-null String adapter for
 * both fields. fromJson rejects an explicit null for either key at the point it is read. After the
 * object closes, it rejects any key that never appeared, so the returned value always has both
 * strings.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class HybrisCardTypeJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisCardType>() {
    /**
     * This order fixes the indexes used below, with code at 0 and name at 1. The trailing comma
     * adds no third name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name",)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): HybrisCardType {
        var code: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
"code",
reader
)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
"name",
reader
)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // code is checked before name, so when both are missing the error reports code.
        return HybrisCardType(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
			)
    }

    override fun toJson(writer: JsonWriter, value: HybrisCardType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * 36 matches the length of the returned text: 21 plus 14 plus 1.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("HybrisCardType").append(')') }
}
