/*
 * Converts UnavailableItemsResponse to and from a JSON object with the keys item_name and
 * quantity_requested. Moshi string and int adapters handle the values. Reading matches each key by
 * its index in options and skips unknown keys. Both fields must be present and non-null. Writing
 * always emits both keys in a fixed order and rejects a null value.
 */
package com.selrinex.mobile.shoppinglist.teacherlists.service.response.supplies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter implementation for [UnavailableItemsResponse]
 */
class UnavailableItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnavailableItemsResponse>() {

  /**
   * The index order here must match the branches in fromJson: 0 is item_name and 1 is
   * quantity_requested.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_name", "quantity_requested")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantityRequested")

  override fun fromJson(reader: JsonReader): UnavailableItemsResponse {
    var itemName: String? = null
    var quantityRequested: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> itemName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemName", "item_name", reader)
        // A JSON null fails here at once. A missing key fails only after endObject, in the
        // constructor call below.
        1 -> quantityRequested = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityRequested", "quantity_requested", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnavailableItemsResponse(
        itemName = itemName ?: throw Util.missingProperty("itemName", "item_name", reader),
        quantityRequested = quantityRequested ?: throw Util.missingProperty("quantityRequested", "quantity_requested", reader)
    )
  }

  /**
   * To allow null values, callers must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UnavailableItemsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_name")
    stringAdapter.toJson(writer, value_.itemName)
    writer.name("quantity_requested")
    intAdapter.toJson(writer, value_.quantityRequested)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("UnavailableItemsResponse").append(')')
  }

}
