/*
 * Converts HomeCardResponseV2 to and from JSON through Moshi. Each field is handled by a nested
 * adapter that the constructor builds once from the shared Moshi instance. fromJson matches keys
 * against a fixed options table and fills locals. toJson writes all five names in a fixed order
 * and passes null fields on to the nested adapters.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeCardResponseV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeCardResponseV2>() {
  /**
   * selectName returns the index into this list, so the order must match the when branches in
   * fromJson: card is 0 and error is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card", "data", "type", "id",
      "error")

  private val nullableCardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, emptySet(),
      "card")

  private val nullableHomeCardV2DataAdapter: JsonAdapter<HomeCardV2Data?> =
      moshi.adapter(HomeCardV2Data::class.java, emptySet(), "data")

  /**
   * One adapter serves both the type and id fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableHomeCardErrorResponseAdapter: JsonAdapter<HomeCardErrorResponse?> =
      moshi.adapter(HomeCardErrorResponse::class.java, emptySet(), "error")

  override fun fromJson(reader: JsonReader): HomeCardResponseV2? {
    var card: Card? = null
    var data: HomeCardV2Data? = null
    var type: String? = null
    var id: String? = null
    var error: HomeCardErrorResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options yields -1. A key that appears twice keeps only its last value,
      // because each branch simply reassigns.
      when (reader.selectName(options)) {
        0 -> card = nullableCardAdapter.fromJson(reader)
        1 -> data = nullableHomeCardV2DataAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableStringAdapter.fromJson(reader)
        4 -> error = nullableHomeCardErrorResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so unknown
          // keys are ignored without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the JSON leave their local at null, which matches the constructor defaults.
    return HomeCardResponseV2(
        card = card,
        data = data,
        type = type,
        id = id,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeCardResponseV2?) {
    // Only a null top-level value is rejected here. Null fields inside it are written through
    // their nullable adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    nullableCardAdapter.toJson(writer, value.card)
    writer.name("data")
    nullableHomeCardV2DataAdapter.toJson(writer, value.data)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("error")
    nullableHomeCardErrorResponseAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  /**
   * The capacity of 40 is exactly the length of the 40-character label.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HomeCardResponseV2").append(')') }
}
