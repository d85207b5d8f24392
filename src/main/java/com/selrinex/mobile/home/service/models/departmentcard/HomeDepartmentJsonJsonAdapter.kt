/*
 * Reads and writes HomeDepartmentJson objects with Moshi, using one String adapter for all three
 * required fields. fromJson collects values by their key position in options and checks for absent
 * keys only after the whole object is consumed. toJson writes the fields back in the same fixed
 * order.
 */
package com.selrinex.mobile.home.service.models.departmentcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeDepartmentJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeDepartmentJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deeplink", "name", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deeplink")

  override fun fromJson(reader: JsonReader): HomeDepartmentJson {
    var deeplink: String? = null
    var name: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any field throws unexpectedNull at once, while a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink", "deeplink", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field whose key never appeared is still null here and raises missingProperty, so
    // {"name":"x"} fails on deeplink first.
    return HomeDepartmentJson(
      deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
    )
  }

  /**
   * Null input is rejected, so callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: HomeDepartmentJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HomeDepartmentJson").append(')') }
}
