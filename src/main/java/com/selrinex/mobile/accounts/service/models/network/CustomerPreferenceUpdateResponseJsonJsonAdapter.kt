/*
 * Converts CustomerPreferenceUpdateResponseJson to and from JSON with Moshi. fromJson reads
 * isSuccess, preferenceId and message in any order, skips other keys, and clears one mask bit for
 * each key it reads. When all three were read it calls the constructor directly; otherwise it
 * calls a cached reflective constructor that applies the class defaults to the rest. isSuccess and
 * preferenceId reject JSON null, while message accepts it. toJson writes the three keys in a fixed
 * order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerPreferenceUpdateResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerPreferenceUpdateResponseJson>() {

    @Volatile
    private var constructorRef: Constructor<CustomerPreferenceUpdateResponseJson>? = null

    /**
     * Index order must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isSuccess", "preferenceId", "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "preferenceId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Capacity 58 is the exact length of the text built below.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CustomerPreferenceUpdateResponseJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerPreferenceUpdateResponseJson {
        // Placeholder start values; they are passed on but ignored for any parameter whose mask
        // bit stays set.
        var isSuccess: Boolean = false
        var preferenceId: Int = 0
        var message: String? = null
        // Each cleared bit marks a parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "isSuccess", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    preferenceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferenceId",
                        "preferenceId", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three parameters were present, so no defaults are needed.
        if (mask0 == -8) {
            return CustomerPreferenceUpdateResponseJson(isSuccess, preferenceId, message)
        }
        // Otherwise use the synthetic constructor that fills in defaults for the missing parameters.
        val it = constructorRef ?: CustomerPreferenceUpdateResponseJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // Example: a body with only isSuccess leaves mask0 at -2, so bits 1 and 2 make the
        // constructor use the defaults preferenceId 0 and message null. An empty object leaves -1
        // and yields false, 0 and null.
        return it.newInstance(isSuccess, preferenceId, message, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CustomerPreferenceUpdateResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("preferenceId")
        intAdapter.toJson(writer, value_.preferenceId)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
