/*
 * Converts ConfigurationDetailResponse to and from JSON with Moshi, handing the nested pickList
 * object to the adapter Moshi supplies for PickListItemListResponse. Reading holds pickList in a
 * local until the object closes and only then builds the result, while writing emits the single
 * key.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * @see ConfigurationDetailResponse
 */
public class ConfigurationDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigurationDetailResponse>() {
  /**
   * selectName returns a name's index in this list, so 0 means pickList and -1 means any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pickList")

  private val pickListItemListResponseAdapter: JsonAdapter<PickListItemListResponse> =
      moshi.adapter(PickListItemListResponse::class.java, emptySet(), "pickList")

  override fun toJson(writer: JsonWriter, value_: ConfigurationDetailResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("pickList")
      pickListItemListResponseAdapter.toJson(writer, value_.pickList)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ConfigurationDetailResponse {
    var pickList: PickListItemListResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while an absent key fails only after the
          // loop through missingProperty.
          pickList = pickListItemListResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickList",
              "pickList", reader)
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigurationDetailResponse(
        pickList = pickList ?: throw Util.missingProperty("pickList", "pickList", reader)
    )
  }

  /**
   * Capacity 49 is the exact length: 21 characters for GeneratedJsonAdapter(, 27 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ConfigurationDetailResponse").append(')')
  }
}
