/*
 * Converts StoreFeatureServiceTypeData to and from a JSON object holding the strings code and
 * name, with one String adapter serving both members. Parsing gathers members into nullable locals
 * in any key order and ignores keys it does not know. The object is built only after endObject, so
 * a missing or null member aborts with an exception from Util.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreFeatureServiceTypeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreFeatureServiceTypeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("StoreFeatureServiceTypeData").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreFeatureServiceTypeData {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null for code is rejected immediately. If several code keys appear, the last one
                // wins.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreFeatureServiceTypeData(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreFeatureServiceTypeData?) {
        // A null instance cannot be written directly; callers that need null output wrap this
        // adapter with nullSafe(), as the message says.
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
}
