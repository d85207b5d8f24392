/*
 * Converts SpellingSuggestion to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches keys against a fixed option list, reads both values with one shared String adapter, and
 * records in a bit mask which keys arrived. If both arrived, it calls the primary constructor
 * directly. Otherwise it reflectively calls the Kotlin defaults constructor, which is cached after
 * the first lookup, so absent fields take their declared empty-string defaults. toJson always
 * writes both keys.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SpellingSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<SpellingSuggestion>() {
    /**
     * Index order here defines the selectName results: 0 is query and 1 is suggestion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "suggestion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "query")

    @Volatile
    private var constructorRef: Constructor<SpellingSuggestion>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SpellingSuggestion").append(')')
    }

    override fun fromJson(reader: JsonReader): SpellingSuggestion {
        var query: String? = null
        var suggestion: String? = null
        // Every bit starts set; each key that is found clears its bit, and the bits still set
        // later tell the defaults constructor which parameters to default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means an unknown key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                        "query", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    suggestion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestion",
                        "suggestion", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -4 means bits 0 and 1 were cleared; with only query present the mask is -2, so
        // suggestion defaults to empty.
        return if (mask == 0xfffffffc.toInt()) {
            SpellingSuggestion(
                query = query as String,
                suggestion = suggestion as String
            )
        } else {
            // Some fields were missing: use the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                SpellingSuggestion::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                query,
                suggestion,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SpellingSuggestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("suggestion")
        stringAdapter.toJson(writer, value_.suggestion)
        writer.endObject()
    }
}
