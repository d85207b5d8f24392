/*
 * Converts HideCouponRequest to and from a JSON object with Moshi, using a string adapter for
 * selrinexOfferId and a boolean adapter for hidden. fromJson matches keys through the options
 * table, whose order fixes the indexes 0 and 1 used in its when branches. toJson writes both
 * fields in that same order.
 */
package com.selrinex.mobile.serverapi.request.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HideCouponRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HideCouponRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("selrinexOfferId", "hidden")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "selrinexOfferId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hidden")

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("HideCouponRequest").append(')')
        return sb.toString()
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR")
    override fun fromJson(
        reader: JsonReader,
    ): HideCouponRequest {
        var selrinexOfferId: String? = null
        var hidden: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys that are not in options, and those names and values
            // are skipped, so extra fields are ignored. If a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> selrinexOfferId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("selrinexOfferId", "selrinexOfferId", reader)
                1 -> hidden = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hidden", "hidden", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local variable null, which throws
        // missingProperty here. An explicit JSON null throws unexpectedNull earlier, inside the
        // loop.
        return HideCouponRequest(
			selrinexOfferId = selrinexOfferId ?:
                    throw Util.missingProperty("selrinexOfferId", "selrinexOfferId", reader),
			hidden = hidden ?:
                    throw Util.missingProperty("hidden", "hidden", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HideCouponRequest?) {
        // Null values are rejected here. Wrapping the adapter with nullSafe() makes it write null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selrinexOfferId")
        stringAdapter.toJson(writer, value.selrinexOfferId)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value.hidden)
        writer.endObject()
    }
}
