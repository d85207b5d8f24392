/*
 * Moshi adapter for LegacyHomeCardItem. fromJson reads cardType and itemCount in any order, skips
 * unknown keys, and fails if either is null or absent. toJson always writes both keys in that
 * order.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyHomeCardItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegacyHomeCardItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardType", "itemCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemCount")

  override fun fromJson(reader: JsonReader): LegacyHomeCardItem {
    var cardType: String? = null
    // Nullable even though the property is a plain Int, so a missing itemCount key can be told
    // apart from a zero and rejected.
    var itemCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
            "cardType", reader)
        // A null from the Int adapter throws here; absence is caught after the loop.
        1 -> itemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCount",
            "itemCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegacyHomeCardItem(
        cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
        itemCount = itemCount ?: throw Util.missingProperty("itemCount", "itemCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegacyHomeCardItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardType")
    stringAdapter.toJson(writer, value_.cardType)
    writer.name("itemCount")
    intAdapter.toJson(writer, value_.itemCount)
    writer.endObject()
  }

  /**
   * Capacity 40 matches the built string's exact length.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LegacyHomeCardItem").append(')') }
}
