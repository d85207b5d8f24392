/*
 * Converts JSON objects to and from CustomerPropertiesResponseJson for Moshi. fromJson records in
 * a bitmask which of hasEmailVerified, isAdmin and savingsSinceDate appeared. It calls the
 * constructor directly when all three did, and otherwise calls a reflectively found defaults
 * constructor cached in constructorRef. toJson always writes all three keys.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CustomerPropertiesResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerPropertiesResponseJson>() {
    /**
     * The order of these names fixes the indexes selectName returns, and the when branches in
     * fromJson rely on it: 0 is hasEmailVerified, 1 isAdmin and 2 savingsSinceDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasEmailVerified", "isAdmin",
            "savingsSinceDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasEmailVerified")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "savingsSinceDate")

    @Volatile
    private var constructorRef: Constructor<CustomerPropertiesResponseJson>? = null

    /**
     * The capacity 52 is the exact length of the result: 21 characters of prefix, 30 of class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CustomerPropertiesResponseJson").append(')') }

    override fun fromJson(reader: JsonReader): CustomerPropertiesResponseJson {
        var hasEmailVerified: Boolean? = false
        var isAdmin: Boolean? = false
        var savingsSinceDate: String? = null
        // Starts with all bits set, and reading a key clears its bit (0 hasEmailVerified, 1
        // isAdmin, 2 savingsSinceDate), so a bit still set marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasEmailVerified = booleanAdapter.fromJson(reader)
                    if (hasEmailVerified == null) {
                        throw Util.unexpectedNull("hasEmailVerified", "hasEmailVerified",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isAdmin = booleanAdapter.fromJson(reader)
                    if (isAdmin == null) {
                        throw Util.unexpectedNull("isAdmin", "isAdmin", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    savingsSinceDate = nullableStringAdapter.fromJson(reader)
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
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so all keys were read. For {"isAdmin":true}
        // the mask is 0xfffffffd, and the reflective branch gives hasEmailVerified and
        // savingsSinceDate their declared defaults, ignoring the locals.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CustomerPropertiesResponseJson(
                hasEmailVerified = hasEmailVerified!!,
                isAdmin = isAdmin!!,
                savingsSinceDate = savingsSinceDate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CustomerPropertiesResponseJson> =
                this.constructorRef ?: CustomerPropertiesResponseJson::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in the mask make the Kotlin defaults constructor use each of those
            // parameters' defaults instead; null fills the last parameter.
            return localConstructor.newInstance(
                hasEmailVerified,
                isAdmin,
                savingsSinceDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CustomerPropertiesResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasEmailVerified")
        booleanAdapter.toJson(writer, value.hasEmailVerified)
        writer.name("isAdmin")
        booleanAdapter.toJson(writer, value.isAdmin)
        writer.name("savingsSinceDate")
        nullableStringAdapter.toJson(writer, value.savingsSinceDate)
        writer.endObject()
    }
}
