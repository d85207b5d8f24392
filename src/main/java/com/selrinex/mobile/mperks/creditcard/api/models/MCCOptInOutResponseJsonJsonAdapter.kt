/*
 * Reads and writes MCCOptInOutResponseJson with Moshi, mapping the key statusCodeEnum to
 * statusCode and the key message to message. fromJson records in a bit mask which keys appeared.
 * When both did, it builds the object through the normal constructor. Otherwise it uses Kotlin's
 * default-arguments constructor, looked up by reflection and cached, so absent fields take their
 * declared defaults. toJson always writes both keys.
 */
package com.selrinex.mobile.mperks.creditcard.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class MCCOptInOutResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MCCOptInOutResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statusCodeEnum",
        "message"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<MCCOptInOutResponseJson>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MCCOptInOutResponseJson").append(')')
    }

    override fun fromJson(reader: JsonReader): MCCOptInOutResponseJson {
        var statusCode: Int? = null
        var message: String? = null
        // Starts with every bit set. Reading a key clears its bit (bit 0 for statusCodeEnum, bit 1
        // for message), even when the value read is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Keys outside options are skipped together with their values, so extra fields
                    // in a response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when both bits were cleared: -1 with bits 0 and 1 removed gives
        // 0xfffffffc, meaning every value came from the JSON.
        if (mask0 == 0xfffffffc.toInt()) {
            return MCCOptInOutResponseJson(
                statusCode = statusCode,
                message = message
            )
        }
        // The default-arguments constructor takes the two values, the mask and a marker. A bit
        // still set, as in 0xfffffffd when only message was read, makes it use the declared
        // default for statusCode.
        val localConstructor = constructorRef ?:
        MCCOptInOutResponseJson::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
        return localConstructor.newInstance(
            statusCode,
            message,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MCCOptInOutResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("statusCodeEnum")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
