/*
 * Converts between JSON and HideCouponRequest. Because neither property has a default, fromJson
 * needs no mask or reflective constructor: it collects both values while scanning the keys, then
 * calls the constructor directly.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("DEPRECATION")
public class HideCouponRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HideCouponRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selrinexOfferId", "hidden")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selrinexOfferId")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hidden")

  override fun fromJson(reader: JsonReader): HideCouponRequest {
    var selrinexOfferId: String? = null
    var hidden: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws here, at the point of reading, while an absent key is
        // only caught after the loop.
        0 -> selrinexOfferId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selrinexOfferId",
            "selrinexOfferId", reader)
        1 -> hidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden",
            "hidden", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw missingProperty, so both are required; a repeated key keeps its last
    // value.
    return HideCouponRequest(
        selrinexOfferId = selrinexOfferId ?: throw Util.missingProperty("selrinexOfferId",
            "selrinexOfferId", reader),
        hidden = hidden ?: throw Util.missingProperty("hidden", "hidden", reader)
    )
  }

  /**
   * Both keys are always written, in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: HideCouponRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selrinexOfferId")
    stringAdapter.toJson(writer, value_.selrinexOfferId)
    writer.name("hidden")
    booleanAdapter.toJson(writer, value_.hidden)
    writer.endObject()
  }

  /**
   * 39 is the 21-character prefix plus 17 for the class name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HideCouponRequest").append(')') }
}
