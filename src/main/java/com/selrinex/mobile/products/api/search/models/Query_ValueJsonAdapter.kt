/*
 * Handles Query.Value as a JSON object with a single value key that holds a string. fromJson reads
 * that key if it is present and skips any other key. A present key leads to the plain constructor.
 * A missing key leads to a cached reflective constructor, so the declared default applies.
 */
package com.selrinex.mobile.products.api.search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Query_ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Query.Value>() {
    private val options: Options = Options.of("value")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")
    
    @Volatile
    private var constructorRef: Constructor<Query.Value>? = null

    override fun fromJson(reader: JsonReader): Query.Value {
        var value__: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 from -1 gives -2, which means the key was read.
        if (mask0 == -2) {
            return Query.Value(
                value = value__ as String
            )
        }
        // The value was absent: the synthetic constructor fills in its default from the mask
        val localConstructorRef = this.constructorRef ?: Query.Value::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // On this path the mask is still -1, so the constructor ignores the null value__ and uses
        // the default.
        return localConstructorRef.newInstance(
            value__,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Query.Value?) {
        // A null Query.Value cannot be written here; wrap this adapter with nullSafe to allow
        // nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The capacity of 33 covers the 21-character prefix, the 11 characters of Query.Value and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Query.Value").append(')') }
}
