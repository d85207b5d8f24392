/*
 * Moshi adapter that turns a JSON object with string fields "query" and "suggestion" into a
 * SpellingSuggestion and back. fromJson walks the object's names, stores each value it reads and
 * clears that field's bit in a mask. If both fields arrived it calls the constructor directly.
 * Otherwise it passes the values and the mask to a constructor found by reflection and caches that
 * constructor. toJson writes both fields in a fixed order.
 */
package com.selrinex.mobile.products.api.search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpellingSuggestionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpellingSuggestion>() {
    /**
     * The order of names here fixes the indexes that selectName returns: 0 for "query" and 1 for
     * "suggestion".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "suggestion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "query")

    @Volatile
    private var constructorRef: Constructor<SpellingSuggestion>? = null

    override fun fromJson(reader: JsonReader): SpellingSuggestion {
        var query: String? = null
        var suggestion: String? = null
        // Starts with every bit set. Bit 0 is cleared once query is read and bit 1 once suggestion
        // is read, so any bit still set marks a field that was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    query = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("query", "query", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    suggestion = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("suggestion", "suggestion", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both fields were read. For example,
        // {"query":"x"} leaves the mask at 0xFFFFFFFE, so the reflective path runs.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SpellingSuggestion(query = query!!, suggestion = suggestion!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SpellingSuggestion> = this.constructorRef ?:
            SpellingSuggestion::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. The constructor lookup is stored in
            // constructorRef so later calls skip the reflection.
            localConstructor.newInstance(query, suggestion, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SpellingSuggestion?) {
        // A null value is rejected here rather than written as JSON null.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("suggestion")
        stringAdapter.toJson(writer, value.suggestion)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SpellingSuggestion").append(')')
    }
}
