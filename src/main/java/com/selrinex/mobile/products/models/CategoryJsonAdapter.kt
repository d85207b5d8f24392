/*
 * Moshi adapter that maps Category to and from a JSON object with the string keys "code", "name"
 * and "url". fromJson skips unknown keys and rejects a JSON null for any known key. It clears one
 * mask bit per key it reads. When all three keys arrived it calls the constructor directly.
 * Otherwise it passes the values and the mask to a cached, reflectively found constructor that
 * fills in the missing fields. toJson always writes all three keys.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Category>() {
    /**
     * selectName returns 0 for "code", 1 for "name" and 2 for "url", following this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun fromJson(reader: JsonReader): Category {
        var code: String? = null
        var name: String? = null
        var url: String? = null
        // Bits 0, 1 and 2 match code, name and url. A bit left set means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with the low three bits cleared. For example, {"code":"c1"} leaves
        // 0xFFFFFFFE, so name and url take their empty defaults through the reflective
        // constructor.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Category(code = code!!, name = name!!, url = url!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Category> = this.constructorRef ?:
            Category::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The null fills the marker parameter, and constructorRef keeps the lookup for later
            // calls.
            localConstructor.newInstance(code, name, url, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Category?) {
        // A null Category is rejected instead of being written as JSON null.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }
}
