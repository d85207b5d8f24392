/*
 * Reads and writes UpdateSubstitutionAcceptanceResponse as a JSON object with the keys
 * IsSuccessful, ResponseMessage and StatusCode. fromJson walks the object once, storing each known
 * field and clearing one bit of mask0 for each key it sees. It then builds the result with the
 * primary constructor when all three keys appeared, and otherwise with a cached reflective
 * constructor that receives mask0. toJson writes all three keys in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateSubstitutionAcceptanceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateSubstitutionAcceptanceResponse>() {
    /**
     * The key order sets the indexes that selectName returns: 0 for IsSuccessful, 1 for
     * ResponseMessage and 2 for StatusCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IsSuccessful", "ResponseMessage",
        "StatusCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccessful")

    /**
     * One nullable String adapter serves both ResponseMessage and StatusCode, so a JSON null is
     * accepted for either key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "responseMessage")

    @Volatile
    private var constructorRef: Constructor<UpdateSubstitutionAcceptanceResponse>? = null

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("UpdateSubstitutionAcceptanceResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateSubstitutionAcceptanceResponse {
        var isSuccessful: Boolean? = false
        reader.beginObject()
        var responseMessage: String? = null
        var statusCode: String? = null
        // Each bit cleared marks a parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here is rejected through unexpectedNull rather than stored, so
                    // isSuccessful is non-null whenever bit 0 is cleared.
                    isSuccessful = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuccessful", "IsSuccessful", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    responseMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    statusCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed along with their values so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, meaning every key was present; with
        // only IsSuccessful seen, mask0 is 0xfffffffe and the reflective branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return UpdateSubstitutionAcceptanceResponse(isSuccessful as Boolean, responseMessage, statusCode)
        } else {
            // Missing parameters fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<UpdateSubstitutionAcceptanceResponse> =
                this.constructorRef ?: UpdateSubstitutionAcceptanceResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set in mask0 tell the constructor which arguments take their declared
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(isSuccessful, responseMessage, statusCode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSubstitutionAcceptanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsSuccessful")
        booleanAdapter.toJson(writer, value_.isSuccessful)
        writer.name("ResponseMessage")
        nullableStringAdapter.toJson(writer, value_.responseMessage)
        writer.name("StatusCode")
        nullableStringAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
  }
