/*
 * Reads and writes HybrisContactInformation JSON with Moshi's streaming reader and writer.
 * fromJson reads the object key by key and records in a bitmask which of the two fields appeared.
 * That mask decides whether the plain constructor or the defaults-aware constructor builds the
 * result. toJson always writes both keys in the same order.
 */
package com.selrinex.mobile.cart.model.hybris.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class HybrisContactInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HybrisContactInformation>() {
    /**
     * The index order matches the when branches in fromJson: 0 is emailAddress and 1 is
     * phoneNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "emailAddress")

    @Volatile
    private var constructorRef: Constructor<HybrisContactInformation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HybrisContactInformation)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): HybrisContactInformation {
        var emailAddress: String? = null
        var phoneNumber: String? = null
        // All bits start set. Bit 0 is cleared when emailAddress is read and bit 1 when
        // phoneNumber is read, even if the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emailAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped, so extra fields in the input do not make parsing
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared, so both fields were present. Example: input
        // with only emailAddress leaves mask0 at 0xfffffffe, so the else branch passes that mask,
        // and the set bit 1 makes the constructor use phoneNumber's default of null.
        return if (mask0 == 0xfffffffc.toInt()) {
            HybrisContactInformation(
                emailAddress = emailAddress,
                phoneNumber = phoneNumber
            )
        } else {
            val localConstructor: Constructor<HybrisContactInformation> =
                this.constructorRef ?: HybrisContactInformation::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                emailAddress,
                phoneNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HybrisContactInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
