/*
 * Converts ItemResponse to and from JSON, reading the data key with the ResultData adapter and the
 * value key with the String adapter. Both fields are required and neither has a default. Because
 * of this, reading calls the constructor directly and needs no mask or reflection.
 */
package com.selrinex.mobile.shoppinglist.teacherlists.service.response.supplies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import io.constructor.data.model.common.ResultData

/**
 * Generated adapter for [ItemResponse].
 */
public class ItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemResponse>() {
  /**
   * Index 0 maps to data and index 1 maps to value, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "value")

  private val resultDataAdapter: JsonAdapter<ResultData> = moshi.adapter(ResultData::class.java,
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productName")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): ItemResponse {
    var data_: ResultData? = null
    var productName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for either key throws unexpectedNull at once, and an unknown name gives -1 so its
        // value is skipped.
        0 -> data_ = resultDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        1 -> productName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productName", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here; for example, {"value":"x"} with no
    // data fails on data_.
    return ItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        productName = productName ?: throw Util.missingProperty("productName", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ItemResponse?) {
    // Null values are rejected here, so callers must wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    resultDataAdapter.toJson(writer, value.data)
    writer.name("value")
    stringAdapter.toJson(writer, value.productName)
    writer.endObject()
  }
}
