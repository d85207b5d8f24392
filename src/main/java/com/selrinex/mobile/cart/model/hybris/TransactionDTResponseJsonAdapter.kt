/*
 * Reads and writes TransactionDTResponse as a JSON object with a single dateTime key. It follows
 * the same pattern as TendersItemResponseJsonAdapter: a one-bit mask records whether the key was
 * read, and that choice selects the plain constructor or the cached default-arguments constructor.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
public class TransactionDTResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionDTResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dateTime")

    @Volatile
    private var constructorRef: Constructor<TransactionDTResponse>? = null

    /**
     * The capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("TransactionDTResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TransactionDTResponse? {
        var dateTime: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Both the unknown name and its value are skipped, so extra keys never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so dateTime was present. Otherwise the mask is still
        // -1, and the default constructor fills dateTime with null.
        return if (mask0 == 0xfffffffe.toInt()) {
            TransactionDTResponse(
                dateTime = dateTime
            )
        } else {
            // The Int mask and a null marker follow the single String parameter, as Kotlin's
            // default-arguments constructor requires.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?: TransactionDTResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                dateTime,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the dateTime key, even when its value is null; a null object is rejected
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: TransactionDTResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value.dateTime)
        writer.endObject()
    }
}
