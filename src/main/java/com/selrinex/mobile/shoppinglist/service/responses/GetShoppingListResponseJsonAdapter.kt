package com.selrinex.mobile.shoppinglist.service.responses

import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetShoppingListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetShoppingListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listId", "listName", "listTypeId", "totalCount", "listItems")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "listId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "listName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "listTypeId")

  private val nullableListOfShoppingListItemWireModelAdapter: JsonAdapter<List<ShoppingListItemWireModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ShoppingListItemWireModel::class.java), emptySet(),
      "listItems")

  @Volatile
  private var constructorRef: Constructor<GetShoppingListResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetShoppingListResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetShoppingListResponse {
    var listId: Long? = 0L
    var listName: String? = null
    var listTypeId: Int? = 0
    var totalCount: Int? = 0
    var listItems: List<ShoppingListItemWireModel>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          listId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listId", "listId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          listName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          listTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listTypeId", "listTypeId", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          listItems = nullableListOfShoppingListItemWireModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -32) {
      // All parameters with defaults are set, invoke the constructor directly
      return  GetShoppingListResponse(
          listId = listId as Long,
          listName = listName,
          listTypeId = listTypeId as Int,
          totalCount = totalCount as Int,
          listItems = listItems
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetShoppingListResponse> = this.constructorRef ?:
          GetShoppingListResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          listId,
          listName,
          listTypeId,
          totalCount,
          listItems,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetShoppingListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listId")
    longAdapter.toJson(writer, value_.listId)
    writer.name("listName")
    nullableStringAdapter.toJson(writer, value_.listName)
    writer.name("listTypeId")
    intAdapter.toJson(writer, value_.listTypeId)
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("listItems")
    nullableListOfShoppingListItemWireModelAdapter.toJson(writer, value_.listItems)
    writer.endObject()
  }
}
