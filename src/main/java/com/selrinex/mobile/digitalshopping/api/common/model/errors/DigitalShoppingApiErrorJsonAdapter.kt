/*
 * Reads and writes DigitalShoppingApiError as a JSON object with six named fields, using
 * sub-adapters taken once from the Moshi instance. fromJson records in a bitmask which optional
 * fields appeared, then calls the primary constructor if all of them did, or else a reflective
 * constructor that fills each absent field with its declared default. toJson writes every field in
 * a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DigitalShoppingApiErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DigitalShoppingApiError>() {
    /**
     * The order matters: selectName returns the index of the matched name, and the when branches
     * in fromJson expect message as 0 through statusCode as 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "type", "reason", "subject",
            "subjectType", "statusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "reason")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "statusCode")

    /**
     * Holds the reflectively found constructor so the lookup is not repeated; it is volatile so
     * other threads see the stored value, though concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DigitalShoppingApiError>? = null

    /**
     * Capacity 45 is exactly the length of the built text.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DigitalShoppingApiError").append(')') }

    override fun fromJson(reader: JsonReader): DigitalShoppingApiError {
        var message: String? = null
        var type: String? = null
        var reason: String? = null
        var subject: String? = null
        var subjectType: String? = null
        var statusCode: Int? = null
        // All bits start set, and reading an optional field clears its bit (type is bit 1 through
        // statusCode bit 5). Bit 0, for message, is never cleared because message has no default.
        // A bit that stays set tells the reflective constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for message or type throws. For the nullable fields a null is accepted
                // and still counts as present. A repeated key overwrites the earlier value.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    subjectType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present: call the primary constructor directly.
        return if (mask0 == 0xffffffc1.toInt()) {
            // The cast of type holds because this branch needs bit 1 cleared, which happens only
            // after a non-null type was read.
            DigitalShoppingApiError(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                type = type as String,
                reason = reason,
                subject = subject,
                subjectType = subjectType,
                statusCode = statusCode
            )
        } else {
            // The parameter list is the six fields, then the int mask, then a marker, which is the
            // form Kotlin uses for default arguments. Example: JSON with only message and type
            // leaves mask0 as 0xfffffffd, so bits 2 to 5 stay set and those four fields take their
            // defaults.
            val localConstructor: Constructor<DigitalShoppingApiError> = this.constructorRef ?:
                    DigitalShoppingApiError::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // A missing message throws here whatever else was read. The trailing null fills the
            // marker slot.
            localConstructor.newInstance(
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
    }

    override fun toJson(writer: JsonWriter, value_: DigitalShoppingApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six names are always written. Whether null values appear in the output depends on
        // the writer's serializeNulls setting.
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
}
