/*
 * Reads and writes MperksErrorJson for Moshi. Only code has a default, so fromJson tracks a single
 * mask bit. When code was seen, fromJson calls the constructor directly. Otherwise it looks up and
 * caches the default-argument constructor so that code gets its declared default. The error and
 * message strings are required on both paths.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class MperksErrorJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MperksErrorJson>() {
    /**
     * Caches the reflected constructor after the first object read without a code key.
     */
    @Volatile
    private var constructorRef: Constructor<MperksErrorJson>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("code", "error", "message")

    /**
     * The boxed Int type lets the adapter's type admit null for code.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): MperksErrorJson {
        var code: Int? = null
        var error: String? = null
        var message: String? = null
        // A cleared bit marks that "code" was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null code is accepted and still clears the bit, so an explicit null takes
                    // the direct path while an absent key takes the default.
                    code = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // error and message clear no mask bit because they have no default; a null value
                // throws here, and an absent key throws after the loop through Util.missingProperty.
                1 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()
        // mask0 equals 0x1.inv() (-2) only when code was read; error and message never change the
        // mask, so both paths check them for null separately.
        if (mask0 == 0x1.inv()) {
            return MperksErrorJson(
                code = code,
                error = error ?: throw Util.missingProperty("error", "error", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
            )
        }
        // "code" was missing, so its default is applied through the synthetic constructor.
        val localConstructor: Constructor<MperksErrorJson> = this.constructorRef
            ?: MperksErrorJson::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mask0 is still -1 here, so bit 0x1 is set and code takes its default.
        return localConstructor.newInstance(
            code,
            error ?: throw Util.missingProperty("error", "error", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MperksErrorJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MperksErrorJson)"
}
