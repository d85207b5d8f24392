/*
 * Reads and writes EnrollmentOfferResendEmailResponse for Moshi through its single isSuccess key.
 * fromJson clears a mask bit when the key appears and then calls the constructor directly. If the
 * key is absent, it calls a reflectively found defaults constructor, cached in constructorRef,
 * which supplies the declared default false.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EnrollmentOfferResendEmailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnrollmentOfferResendEmailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isSuccess")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    @Volatile
    private var constructorRef: Constructor<EnrollmentOfferResendEmailResponse>? = null

    /**
     * 56 is the exact length: 21 for the prefix, 34 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("EnrollmentOfferResendEmailResponse").append(')') }

    override fun fromJson(reader: JsonReader): EnrollmentOfferResendEmailResponse {
        var isSuccess: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isSuccess = booleanAdapter.fromJson(reader)
                    if (isSuccess == null) {
                        // An explicit JSON null is rejected rather than treated as false; only a
                        // missing key gets the default.
                        throw Util.unexpectedNull("isSuccess", "isSuccess", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next name
                    // for hasNext and selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, the only value possible once isSuccess was read;
        // otherwise the mask stays -1.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EnrollmentOfferResendEmailResponse(
                isSuccess = isSuccess!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EnrollmentOfferResendEmailResponse> =
                this.constructorRef ?: EnrollmentOfferResendEmailResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                isSuccess,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EnrollmentOfferResendEmailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson always writes the isSuccess key, so its output reads back through fromJson on the
        // direct constructor path.
        writer.beginObject()
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.endObject()
    }
}
