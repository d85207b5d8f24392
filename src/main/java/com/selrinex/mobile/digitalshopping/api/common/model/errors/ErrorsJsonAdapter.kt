/*
 * Reads and writes Errors as a JSON object whose only recognized key is errors, and hands the list
 * itself to a list adapter taken from Moshi. fromJson records in one mask bit whether errors
 * appeared. If it did not, the object is built reflectively so the empty-list default applies.
 * toJson always writes the list.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ErrorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Errors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    private val listOfDigitalShoppingApiErrorAdapter: JsonAdapter<List<DigitalShoppingApiError>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DigitalShoppingApiError::class.java), emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<Errors>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Errors").append(')') }

    override fun fromJson(reader: JsonReader): Errors {
        var errors: List<DigitalShoppingApiError>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null for errors throws instead of falling back to the empty list; only
                    // an absent key gets the default.
                    errors = listOfDigitalShoppingApiErrorAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("errors", "errors", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The "errors" property was present: call the primary constructor directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            Errors(
                errors = errors as List<DigitalShoppingApiError>
            )
        } else {
            // Reaching here means errors was absent, so mask0 is still -1 and bit 0 is set. The
            // constructor that takes the list, the int mask and a marker then puts emptyList() in
            // place of the null list. It is cached for later calls.
            val localConstructor: Constructor<Errors> = this.constructorRef ?:
                    Errors::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(
                errors,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws rather than writing JSON null; wrapping the adapter with nullSafe() allows
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: Errors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfDigitalShoppingApiErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
