package com.selrinex.mobile.shoppinglist.service.responses

import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes a [GetShoppingListResponse]; an absent or null key keeps the response's
 * default, an unknown key is skipped.
 */
internal class GetShoppingListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetShoppingListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listId", "listName", "listTypeId",
      "totalCount", "listItems")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType)
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType)
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)
  private val listOfShoppingListItemWireModelAdapter: JsonAdapter<List<ShoppingListItemWireModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShoppingListItemWireModel::class.java))

  override fun fromJson(reader: JsonReader): GetShoppingListResponse {
    val response = GetShoppingListResponse()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> longAdapter.fromJson(reader)?.let { response.listId = it }
        1 -> response.listName = stringAdapter.fromJson(reader)
        2 -> intAdapter.fromJson(reader)?.let { response.listTypeId = it }
        3 -> intAdapter.fromJson(reader)?.let { response.totalCount = it }
        4 -> response.listItems = listOfShoppingListItemWireModelAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return response
  }

  override fun toJson(writer: JsonWriter, value: GetShoppingListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listId").value(value.listId)
    writer.name("listName").value(value.listName)
    writer.name("listTypeId").value(value.listTypeId.toLong())
    writer.name("totalCount").value(value.totalCount.toLong())
    writer.name("listItems")
    listOfShoppingListItemWireModelAdapter.toJson(writer, value.listItems)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetShoppingListResponse)"
}
