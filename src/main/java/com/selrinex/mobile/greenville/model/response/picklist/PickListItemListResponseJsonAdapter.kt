package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PickListItemListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickListItemListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isSyncRequired", "items", "groups")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSyncRequired")

  private val listOfPicklistItemResponseAdapter: JsonAdapter<List<PicklistItemResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, PicklistItemResponse::class.java), emptySet(),
      "items")

  private val listOfPicklistGroupResponseAdapter: JsonAdapter<List<PicklistGroupResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, PicklistGroupResponse::class.java), emptySet(),
      "groups")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PickListItemListResponse").append(')') }

  override fun fromJson(reader: JsonReader): PickListItemListResponse {
    var isSyncRequired: Boolean? = null
    var items: List<PicklistItemResponse>? = null
    var groups: List<PicklistGroupResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isSyncRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSyncRequired", "isSyncRequired", reader)
        1 -> items = listOfPicklistItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        2 -> groups = listOfPicklistGroupResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups", "groups", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PickListItemListResponse(
        isSyncRequired = isSyncRequired ?: throw Util.missingProperty("isSyncRequired", "isSyncRequired", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        groups = groups ?: throw Util.missingProperty("groups", "groups", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PickListItemListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSyncRequired")
    booleanAdapter.toJson(writer, value_.isSyncRequired)
    writer.name("items")
    listOfPicklistItemResponseAdapter.toJson(writer, value_.items)
    writer.name("groups")
    listOfPicklistGroupResponseAdapter.toJson(writer, value_.groups)
    writer.endObject()
  }
}
