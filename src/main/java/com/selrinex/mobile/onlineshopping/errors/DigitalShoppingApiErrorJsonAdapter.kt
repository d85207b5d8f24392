/*
 * Converts DigitalShoppingApiError to and from JSON with Moshi. fromJson matches names against a
 * fixed options table and records which defaulted properties appeared in a bit mask. If all of
 * them appeared it calls the plain constructor. Otherwise it calls the Kotlin default-argument
 * constructor, found by reflection and cached. toJson always writes all six properties in
 * declaration order.
 */
package com.selrinex.mobile.onlineshopping.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
internal class DigitalShoppingApiErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DigitalShoppingApiError>() {
    /**
     * The index of each name here is the selectName result that fromJson's when branches match, so
     * reordering these names would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
        "type",
        "reason",
        "subject",
        "subjectType",
        "statusCode")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    /**
     * Holds the cached default-argument constructor; it is volatile so other threads see it once
     * set, and a race only costs a second lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DigitalShoppingApiError>? = null

    public override fun fromJson(reader: JsonReader): DigitalShoppingApiError {
        var message: String? = null
        var type: String? = null
        var reason: String? = null
        var subject: String? = null
        var subjectType: String? = null
        var statusCode: Int? = null
        // A set bit means the property at that parameter index was absent and should take its
        // default; bit 0 (message) is never cleared because message has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for message or type throws here instead of falling back to a
                    // default.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    // Clearing bit 1 marks type as supplied, e.g. -1 becomes 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    subjectType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 means bits 1 through 5 are all cleared, so every defaulted property was read;
        // the cast of type holds because its bit is only cleared after a non-null read.
        if (mask0 == 0xffffffc1.toInt()) {
            return DigitalShoppingApiError(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                type = type as String,
                reason = reason,
                subject = subject,
                subjectType = subjectType,
                statusCode = statusCode,
            )
        }
        // The synthetic constructor takes the six values, the mask and a marker; for a body with
        // only message and type, the mask 0xfffffffd leaves reason, subject, subjectType and
        // statusCode at their null defaults.
        val localConstructor: Constructor<DigitalShoppingApiError> = this.constructorRef ?:
                DigitalShoppingApiError::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // An absent message throws on both paths, since nothing can default it.
        return localConstructor.newInstance(
            message ?: throw Util.missingProperty("message", "message", reader),
            type,
            reason,
            subject,
            subjectType,
            statusCode,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DigitalShoppingApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("subjectType")
        nullableStringAdapter.toJson(writer, value_.subjectType)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DigitalShoppingApiError").append(')')
    }
}
