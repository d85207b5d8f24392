/*
 * Converts MembershipResponse to and from JSON. fromJson reads known keys into locals, marks each
 * one as seen by clearing its bit in mask0, and skips all other keys. When all four keys appeared
 * it calls the constructor directly. Otherwise it passes mask0 to a defaults constructor that is
 * looked up once and cached in constructorRef.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MembershipResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "partnerCustomerId", "timeCreated", "timeUpdated")

    /**
     * Typed as non-null, yet fromJson still checks its result and throws on null, because code
     * must never hold one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "partnerCustomerId")

    @Volatile
    private var constructorRef: Constructor<MembershipResponse>? = null

    override fun fromJson(reader: JsonReader): MembershipResponse {
        // Starts as the empty string. It reaches the object only when the code key was read;
        // otherwise the set bit 1 makes the constructor apply its default.
        var code: String? = ""
        var partnerCustomerId: String? = null
        var timeCreated: String? = null
        var timeUpdated: String? = null
        // Bits 1, 2, 4 and 8 track code, partnerCustomerId, timeCreated and timeUpdated, in that
        // order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null code is an error; it does not fall back to the empty
                    // default.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    partnerCustomerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    timeCreated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    timeUpdated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4 and 8 from -1 gives -16. Example: a body holding only code and
        // timeCreated gives -1 and not 5 = -6, so the reflective path runs and partnerCustomerId
        // and timeUpdated take their defaults.
        if (mask0 == -16) {
            return MembershipResponse(
                code = code!!,
                partnerCustomerId = partnerCustomerId,
                timeCreated = timeCreated,
                timeUpdated = timeUpdated
            )
        } else {
            // Bits still set in mask0 tell the synthetic constructor which parameters take their defaults
            val constructorRef1 = constructorRef
                ?: MembershipResponse::class.java.getDeclaredConstructor(java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return constructorRef1.newInstance(code, partnerCustomerId, timeCreated, timeUpdated, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MembershipResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written in declaration order; null string values go through
        // nullableStringAdapter.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("partnerCustomerId")
        nullableStringAdapter.toJson(writer, value.partnerCustomerId)
        writer.name("timeCreated")
        nullableStringAdapter.toJson(writer, value.timeCreated)
        writer.name("timeUpdated")
        nullableStringAdapter.toJson(writer, value.timeUpdated)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MembershipResponse)"
}
