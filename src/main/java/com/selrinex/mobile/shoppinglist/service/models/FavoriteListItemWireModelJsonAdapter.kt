package com.selrinex.mobile.shoppinglist.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes a [FavoriteListItemWireModel]; an absent or null key keeps the model's default,
 * an unknown key is skipped.
 */
internal class FavoriteListItemWireModelJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteListItemWireModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listItemId", "listItemTypeId",
      "itemDisplayOrder", "itemPartNumber", "itemDescription", "favorite")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType)
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType)
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType)
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

  override fun fromJson(reader: JsonReader): FavoriteListItemWireModel {
    var item = FavoriteListItemWireModel()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> longAdapter.fromJson(reader)?.let { item = item.copy(listItemId = it) }
        1 -> intAdapter.fromJson(reader)?.let { item = item.copy(listItemTypeId = it) }
        2 -> intAdapter.fromJson(reader)?.let { item = item.copy(itemDisplayOrder = it) }
        3 -> item = item.copy(itemPartNumber = stringAdapter.fromJson(reader))
        4 -> item = item.copy(itemDescription = stringAdapter.fromJson(reader))
        5 -> booleanAdapter.fromJson(reader)?.let { item = item.copy(favorite = it) }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return item
  }

  override fun toJson(writer: JsonWriter, value: FavoriteListItemWireModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listItemId").value(value.listItemId)
    writer.name("listItemTypeId").value(value.listItemTypeId.toLong())
    writer.name("itemDisplayOrder").value(value.itemDisplayOrder.toLong())
    writer.name("itemPartNumber").value(value.itemPartNumber)
    writer.name("itemDescription").value(value.itemDescription)
    writer.name("favorite").value(value.favorite)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FavoriteListItemWireModel)"
}
