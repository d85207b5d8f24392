/*
 * Reads and writes EmailVerificationSpiffsResponse for Moshi, covering only emailVerified and
 * spiffs; the transient success property is neither read nor written. fromJson marks the keys it
 * sees in a bitmask. It then calls either the constructor directly or a cached reflective defaults
 * constructor, and in both cases success takes its declared default of true. A JSON null for
 * either key throws.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EmailVerificationSpiffsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailVerificationSpiffsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailVerified", "spiffs")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "emailVerified")

    /**
     * Built from the parameterized type List<SpiffItemJson>, so Moshi reads and writes each
     * element with the SpiffItemJson adapter.
     */
    private val listOfSpiffItemJsonAdapter: JsonAdapter<List<SpiffItemJson>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SpiffItemJson::class.java), emptySet(), "spiffs")

    @Volatile
    private var constructorRef: Constructor<EmailVerificationSpiffsResponse>? = null

    /**
     * 53 is the exact length: 21 for the prefix, 31 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EmailVerificationSpiffsResponse").append(')') }

    override fun fromJson(reader: JsonReader): EmailVerificationSpiffsResponse {
        var emailVerified: Boolean? = false
        var spiffs: List<SpiffItemJson>? = null
        // Bit 0 belongs to success and is never cleared; bit 1 is emailVerified and bit 2 is
        // spiffs.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emailVerified = booleanAdapter.fromJson(reader)
                    if (emailVerified == null) {
                        throw Util.unexpectedNull("emailVerified", "emailVerified", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                1 -> {
                    spiffs = listOfSpiffItemJsonAdapter.fromJson(reader)
                    if (spiffs == null) {
                        throw Util.unexpectedNull("spiffs", "spiffs", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared but bit 0 still set, meaning both JSON keys
        // were read. The direct call leaves success out, so its default applies.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EmailVerificationSpiffsResponse(
                emailVerified = emailVerified!!,
                spiffs = spiffs!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EmailVerificationSpiffsResponse> =
                this.constructorRef ?: EmailVerificationSpiffsResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The false here is never used: bit 0 of the mask is always set, so the defaults
            // constructor replaces it with success's default of true. With only emailVerified
            // present, the mask is 0xfffffffb and spiffs becomes an empty list.
            return localConstructor.newInstance(
                false,
                emailVerified,
                spiffs,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EmailVerificationSpiffsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailVerified")
        booleanAdapter.toJson(writer, value.emailVerified)
        writer.name("spiffs")
        listOfSpiffItemJsonAdapter.toJson(writer, value.spiffs)
        writer.endObject()
    }
}
