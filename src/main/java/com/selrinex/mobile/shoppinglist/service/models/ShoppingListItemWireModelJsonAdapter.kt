package com.selrinex.mobile.shoppinglist.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes a [ShoppingListItemWireModel]; an absent or null key keeps the model's default,
 * an unknown key is skipped.
 */
internal class ShoppingListItemWireModelJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingListItemWireModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listItemId", "itemDescription",
      "quantity", "itemPartNumber", "listItemTypeId", "itemDisplayOrder", "storeId", "notes",
      "isComplete", "isFavorite", "listingId", "promotionStart", "promotionEnd", "couponId")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType)
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType)
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType)
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

  override fun fromJson(reader: JsonReader): ShoppingListItemWireModel {
    var item = ShoppingListItemWireModel()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> longAdapter.fromJson(reader)?.let { item = item.copy(listItemId = it) }
        1 -> item = item.copy(itemDescription = stringAdapter.fromJson(reader))
        2 -> intAdapter.fromJson(reader)?.let { item = item.copy(quantity = it) }
        3 -> item = item.copy(itemPartNumber = stringAdapter.fromJson(reader))
        4 -> intAdapter.fromJson(reader)?.let { item = item.copy(listItemTypeId = it) }
        5 -> intAdapter.fromJson(reader)?.let { item = item.copy(itemDisplayOrder = it) }
        6 -> item = item.copy(storeId = intAdapter.fromJson(reader))
        7 -> item = item.copy(notes = stringAdapter.fromJson(reader))
        8 -> booleanAdapter.fromJson(reader)?.let { item = item.copy(isComplete = it) }
        9 -> booleanAdapter.fromJson(reader)?.let { item = item.copy(isFavorite = it) }
        10 -> item = item.copy(listingId = stringAdapter.fromJson(reader))
        11 -> item = item.copy(promotionStart = stringAdapter.fromJson(reader))
        12 -> item = item.copy(promotionEnd = stringAdapter.fromJson(reader))
        13 -> item = item.copy(couponId = longAdapter.fromJson(reader))
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return item
  }

  override fun toJson(writer: JsonWriter, value: ShoppingListItemWireModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listItemId").value(value.listItemId)
    writer.name("itemDescription").value(value.itemDescription)
    writer.name("quantity").value(value.quantity.toLong())
    writer.name("itemPartNumber").value(value.itemPartNumber)
    writer.name("listItemTypeId").value(value.listItemTypeId.toLong())
    writer.name("itemDisplayOrder").value(value.itemDisplayOrder.toLong())
    writer.name("storeId").value(value.storeId)
    writer.name("notes").value(value.notes)
    writer.name("isComplete").value(value.isComplete)
    writer.name("isFavorite").value(value.isFavorite)
    writer.name("listingId").value(value.listingId)
    writer.name("promotionStart").value(value.promotionStart)
    writer.name("promotionEnd").value(value.promotionEnd)
    writer.name("couponId").value(value.couponId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShoppingListItemWireModel)"
}
