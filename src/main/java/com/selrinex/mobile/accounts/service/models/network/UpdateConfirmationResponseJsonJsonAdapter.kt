/*
 * Converts an update-confirmation JSON object to and from UpdateConfirmationResponseJson with
 * Moshi. fromJson matches each name against the fixed options table and reads its value with a
 * type-specific adapter. It also clears one mask bit for each field it sees. When every field was
 * seen it calls the public constructor; otherwise it calls Kotlin's synthetic default-argument
 * constructor, which it finds once by reflection and caches. toJson writes all five fields under
 * the same JSON names that fromJson reads.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Reads the response's "message" field into [UpdateConfirmationResponseJson.errorMessage] and its
 * "errorMessage" field into [UpdateConfirmationResponseJson.errorType]. Absent fields take the
 * constructor's defaults.
 */
class UpdateConfirmationResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateConfirmationResponseJson>() {

    /**
     * Caches the reflective constructor lookup; if two threads race here, both at worst look it up
     * and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateConfirmationResponseJson>? = null

    // The indices returned by selectName follow this order
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "accountId",
        "message",
        "success",
        "errorMessage",
    )

    /**
     * One adapter serves both string fields, which may be JSON null, unlike the int, long and
     * boolean values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "accountId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

    /**
     * The primitive locals start at zero or false only as placeholders; when a field is absent,
     * its mask bit stays set and the constructor's default replaces the placeholder.
     */
    override fun fromJson(reader: JsonReader): UpdateConfirmationResponseJson {
        var id = 0
        var accountId = 0L
        var errorMessage: String? = null
        var isSuccess = false
        var errorType: String? = null
        // Each cleared bit marks a field that was read from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bits 0x1 through 0x10 follow the constructor's parameter order: id,
                    // accountId, errorMessage, isSuccess, errorType.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    accountId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    isSuccess = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    errorType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // Skips both the unknown name and its value, so the reader is left on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with the low five bits cleared is -32, so this holds only when all five names
        // appeared; if only "success" were missing, mask would be -24 and the reflective path
        // would run.
        if (mask == -32) {
            return UpdateConfirmationResponseJson(
                id = id,
                accountId = accountId,
                errorMessage = errorMessage,
                isSuccess = isSuccess,
                errorType = errorType,
            )
        }

        // Some fields were absent: the synthetic constructor fills in their defaults from the mask
        val localConstructor: Constructor<UpdateConfirmationResponseJson> = this.constructorRef
            ?: UpdateConfirmationResponseJson::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The set bits in mask tell the synthetic constructor which parameters take their
        // defaults; the final null fills the marker parameter.
        return localConstructor.newInstance(id, accountId, errorMessage, isSuccess, errorType, mask, null)
    }

    /**
     * Writes all five names every time, with the same field-to-name pairing that fromJson uses, so
     * the output reads back to the same field values.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateConfirmationResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("accountId")
        longAdapter.toJson(writer, value_.accountId)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorType)
        writer.endObject()
    }

    /**
     * The capacity 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("UpdateConfirmationResponseJson")
        append(')')
    }
}
