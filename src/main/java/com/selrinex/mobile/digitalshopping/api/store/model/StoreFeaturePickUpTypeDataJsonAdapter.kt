/*
 * Reads and writes StoreFeaturePickUpTypeData as a JSON object with the string members code and
 * name, using one shared String adapter for both. fromJson collects each member into a local in
 * any key order and skips unknown names. It builds the object only after the closing brace is
 * consumed. toJson emits both members in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreFeaturePickUpTypeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreFeaturePickUpTypeData>() {
    /**
     * Positions here drive the when in fromJson: 0 is code and 1 is name. selectName returns -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("StoreFeaturePickUpTypeData").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreFeaturePickUpTypeData {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated code key overwrites the earlier value. An explicit null fails here at
                // once, while an absent key fails later through missingProperty.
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
        return StoreFeaturePickUpTypeData(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreFeaturePickUpTypeData?) {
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
