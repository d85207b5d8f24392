/*
 * Reads and writes HomeGetCardsResponseItem as a JSON object with id and type. fromJson collects
 * both keys in any order and skips unknown ones, building the item only once the object closes.
 * toJson writes both keys in a fixed order.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeGetCardsResponseItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeGetCardsResponseItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): HomeGetCardsResponseItem {
    var id: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once; a key that never appears throws after the loop, when the
        // constructor arguments are checked.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values are checked here, so an object lacking either key never yields an item.
    return HomeGetCardsResponseItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeGetCardsResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HomeGetCardsResponseItem").append(')') }
}
