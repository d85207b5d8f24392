/*
 * Reads and writes ClipUnclipCouponResponse with Moshi. For each known key it reads, fromJson
 * clears one bit of mask0: bit 0 for code and bit 1 for result. When both keys were present it
 * uses the primary constructor. Otherwise it uses the default-argument constructor, found by
 * reflection and cached in constructorRef. toJson writes both keys, including result when it is
 * null.
 */
package com.selrinex.mobile.serverapi.response.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClipUnclipCouponResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClipUnclipCouponResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<ClipUnclipCouponResponse>? = null

    override fun fromJson(reader: JsonReader): ClipUnclipCouponResponse {
        // This 0 is only a starting value; when code is absent its mask bit stays set, and the
        // constructor default is used instead.
        var code: Int? = 0
        var result: String? = null
        // Each bit stays set while its property is absent, so defaults apply
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // code is not nullable, so a JSON null raises an error, while result on the
                    // next branch accepts null.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    result = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When both keys are present, both bits are cleared and -1 becomes 0xfffffffc. With only
        // code present the mask is 0xfffffffe, so the else branch runs and result takes its
        // default.
        return if (mask0 == 0xfffffffc.toInt()) {
            ClipUnclipCouponResponse(
                code = code!!,
                result = result
            )
        } else {
            // The reflective lookup runs on the first object that lacks a key, and the constructor
            // is then kept in the volatile field for later calls.
            val localConstructor = constructorRef
                ?: ClipUnclipCouponResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                code,
                result,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClipUnclipCouponResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)

        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ClipUnclipCouponResponse").append(')')
    }
}
