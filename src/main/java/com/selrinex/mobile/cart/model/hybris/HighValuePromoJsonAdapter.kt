/*
 * Converts HighValuePromo to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object once, matching each key against a fixed name list by index and keeping the
 * value in a local, then builds the promo from those locals. toJson writes all five keys in the
 * same fixed order. One shared nullable String adapter handles every field, so a missing key and
 * an explicit null both end up as null.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HighValuePromoJsonAdapter(moshi: Moshi) : JsonAdapter<HighValuePromo>() {
    /**
     * The index order here must match the when branches in fromJson, with advText at 0 through
     * promptResponse at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advText", "expirationDate", "promoDesc",
        "promoNum", "promptResponse")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "advText")

    override fun fromJson(reader: JsonReader): HighValuePromo {
        var advText: String? = null
        var expirationDate: String? = null
        var promoDesc: String? = null
        var promoNum: String? = null
        var promptResponse: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. A repeated key simply overwrites
            // its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> advText = nullableStringAdapter.fromJson(reader)
                1 -> expirationDate = nullableStringAdapter.fromJson(reader)
                2 -> promoDesc = nullableStringAdapter.fromJson(reader)
                3 -> promoNum = nullableStringAdapter.fromJson(reader)
                4 -> promptResponse = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HighValuePromo(
            advText = advText,
            expirationDate = expirationDate,
            promoDesc = promoDesc,
            promoNum = promoNum,
            promptResponse = promptResponse,
        )
    }

    /**
     * The fields may be null, but the promo itself may not: a null value throws instead of writing
     * a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: HighValuePromo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advText")
        nullableStringAdapter.toJson(writer, value.advText)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value.expirationDate)
        writer.name("promoDesc")
        nullableStringAdapter.toJson(writer, value.promoDesc)
        writer.name("promoNum")
        nullableStringAdapter.toJson(writer, value.promoNum)
        writer.name("promptResponse")
        nullableStringAdapter.toJson(writer, value.promptResponse)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the returned text: 21 for the prefix, 14 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("HighValuePromo").append(')')
    }
}
