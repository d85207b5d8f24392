/*
 * Converts a PagesResponse to and from a JSON object with the integer keys current, count and per.
 * fromJson reads the object once, keeps each value in a local and clears one mask bit for each key
 * it sees. When the object ends, the mask picks the primary constructor if every key was present.
 * Otherwise it picks the synthetic defaults constructor, which is looked up by reflection once and
 * then cached. toJson always writes all three keys in a fixed order.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PagesResponse>() {
    /**
     * Filled on the first object that lacks a key; volatile so the cached constructor is visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PagesResponse>? = null
    /**
     * selectName returns the index into this list (0 to 2), or -1 for any other key, so the when
     * branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current", "count", "per")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "current")

    override fun fromJson(reader: JsonReader): PagesResponse {
        var current: Int? = 0
        var count: Int? = 0
        var per: Int? = 0
        // Bit i set means property i was not seen; -1 starts with every bit set.
        var mask:  Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown keys are dropped together with their whole value, however deeply nested.
                reader.skipName()
                reader.skipValue()
            }
                0 -> {
                    current = intAdapter.fromJson(reader)
                    if (current == null) {
                        throw Util.unexpectedNull("current", "current", reader)
                    }
                    // If a key repeats, the later value overwrites the earlier one, and clearing
                    // the bit again changes nothing.
                    mask = mask and 1.inv()
                }
                1 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    per = intAdapter.fromJson(reader)
                    if (per == null) {
                        throw Util.unexpectedNull("per", "per", reader)
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three properties were present, so no defaults are needed
        if (mask == 0xfffffff8.toInt()) {
            // These casts cannot fail, because each local starts at 0 and a null read throws
            // above.
            return PagesResponse(
                current = current as Int,
                count = count as Int,
                per = per as Int
            )
        } else {
            // Example: {"current":2,"per":20} clears bits 0 and 2, giving mask 0xfffffffa; bit 1
            // stays set, so the constructor applies count's declared default instead of the 0
            // passed in.
            val localConstructor: Constructor<PagesResponse> = this.constructorRef ?:
        PagesResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(current, count, per, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PagesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        intAdapter.toJson(writer, value.current)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("per")
        intAdapter.toJson(writer, value.per)
        writer.endObject()
    }

    /**
     * 35 is the exact length: a 21-character prefix, a 13-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PagesResponse").append(')')
    }

}
