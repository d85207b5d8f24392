/*
 * Converts WeeklyAdBlockUpcsJson to and from JSON through Moshi, mapping the blockId key to
 * adBlockId. Reading collects the three values, skipping unknown keys and keeping the last of
 * repeated ones, then builds the object; since no field has a default, a single constructor call
 * is enough. Writing emits blockId, store and upcs in that order.
 */
package com.selrinex.mobile.weeklyad.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class WeeklyAdBlockUpcsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeeklyAdBlockUpcsJson>() {

    /**
     * Indexes 0 to 2 here are the branch numbers in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "blockId",
        "store",
        "upcs",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "store",
    )
    /**
     * Reads a JSON array of strings; an empty array gives an empty list, which passes without any
     * check.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "upcs",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "adBlockId",
    )

    /**
     * All three keys are required: a JSON null throws unexpectedNull while reading, and a key
     * still absent when the object ends throws missingProperty.
     */
    override fun fromJson(reader: JsonReader): WeeklyAdBlockUpcsJson {
        var adBlockId: String? = null
        var store: Int? = null
        var upcs: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adBlockId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adBlockId", "blockId", reader)
                }
                1 -> {
                    store = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("store", "store", reader)
                }
                2 -> {
                    upcs = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("upcs", "upcs", reader)
                }
                -1 -> {
                    // Skips an unknown name and its whole value, including any nested array or
                    // object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeeklyAdBlockUpcsJson(
            adBlockId = adBlockId ?: throw Util.missingProperty("adBlockId", "blockId", reader),
            store = store ?: throw Util.missingProperty("store", "store", reader),
            upcs = upcs ?: throw Util.missingProperty("upcs", "upcs", reader)
        )
    }

    /**
     * Throws for a null value rather than writing JSON null; wrapping the adapter with nullSafe
     * allows null.
     */
    override fun toJson(writer: JsonWriter, value_: WeeklyAdBlockUpcsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blockId")
        stringAdapter.toJson(writer, value_.adBlockId)
        writer.name("store")
        intAdapter.toJson(writer, value_.store)
        writer.name("upcs")
        listOfStringAdapter.toJson(writer, value_.upcs)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WeeklyAdBlockUpcsJson)"
    }
}
