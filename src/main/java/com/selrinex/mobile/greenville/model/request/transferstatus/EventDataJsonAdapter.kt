/*
 * Converts EventData to and from JSON with Moshi. fromJson scans the object's names, reads
 * mPerksBarcode through a shared String adapter and skips every other name, then builds EventData
 * after the loop. toJson writes that one property through the same adapter, and both directions
 * reject null.
 */
package com.selrinex.mobile.greenville.model.request.transferstatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventDataJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<EventData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mPerksBarcode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "mPerksBarcode")

    override fun toString(): kotlin.String = buildString(31) {
        append("GeneratedJsonAdapter(").append("EventData").append(')')
    }

    override fun fromJson(reader: JsonReader): EventData {
        var mPerksBarcode: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the barcode fails right away instead of leaving the variable
                // null, and a repeated key overwrites the earlier value.
                0 -> mPerksBarcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mPerksBarcode",
                        "mPerksBarcode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the variable is still null here and the Elvis turns that into
        // a missing-property error.
        return EventData(
                mPerksBarcode = mPerksBarcode ?: throw Util.missingProperty("mPerksBarcode", "mPerksBarcode", reader)
                        )
    }

    override fun toJson(writer: JsonWriter, value_: EventData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mPerksBarcode")
        stringAdapter.toJson(writer, value_.mPerksBarcode)
        writer.endObject()
    }
}
