/*
 * Converts NewHomeResponse to and from JSON using Moshi, handing each field to a delegate adapter
 * made once in the constructor. fromJson walks the object key by key, records each known field in
 * a local variable and skips unknown keys. After the object closes, it builds the response. card
 * and data are required and non-null, while type and id may be absent or null. toJson writes the
 * four names in a fixed order.
 */
package com.selrinex.mobile.serverapi.response.home

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class NewHomeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewHomeResponse>() {
  /**
   * selectName returns a name's position in this list, so "card" is 0, "data" 1, "type" 2 and "id"
   * 3, which the branches in fromJson rely on; reordering these names breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card", "data", "type", "id")

  private val newCardAdapter: JsonAdapter<NewCard> = moshi.adapter(NewCard::class.java, emptySet(),
      "card")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NewHomeResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): NewHomeResponse {
    var card: NewCard? = null
    var data_: Data? = null
    var type: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "card" fails here at once, while a missing "card" key fails
        // only when the object is assembled below.
        0 -> card = newCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card",
            reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The when matches on the returned index, so listing the index-1 branch last changes
        // nothing.
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so a missing "card" or "data" throws
    // missingProperty here after the object is fully read.
    return NewHomeResponse(
        card = card ?: throw Util.missingProperty("card", "card", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        type = type,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewHomeResponse?) {
    // A null top-level value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    newCardAdapter.toJson(writer, value_.card)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
