/*
 * Reads and writes the pickup type model as a JSON object with the keys code and name, both
 * handled by one shared String adapter. fromJson loops over the keys, rejects an explicit null at
 * once and skips unknown keys. After endObject it throws if either key never appeared.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HybrisStoreFeaturePickUpTypeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HybrisStoreFeaturePickUpTypeData>() {
  /**
   * Position 0 is code and position 1 is name, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): HybrisStoreFeaturePickUpTypeData {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Skipping both the name and the value of an unrecognized entry keeps the reader aligned
          // on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (code == null) {
      throw Util.missingProperty("code", "code", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    return HybrisStoreFeaturePickUpTypeData(code, name)
  }

  override fun toJson(writer: JsonWriter, value_: HybrisStoreFeaturePickUpTypeData?) {
    // Writing null is refused. Wrapping this adapter with nullSafe makes it emit a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("HybrisStoreFeaturePickUpTypeData")
          .append(')')
    }
}
