/*
 * Converts the service type model to and from a JSON object holding code and name, with one String
 * adapter for both. Parsing records each recognized key, throws on an explicit null and ignores
 * other keys. Once the object is closed it throws if code or name is still unset, so the model is
 * only built when both are present.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HybrisStoreFeatureServiceTypeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HybrisStoreFeatureServiceTypeData>() {
  /**
   * Index 0 selects code and index 1 selects name in the when below. The order here and the branch
   * numbers must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): HybrisStoreFeatureServiceTypeData {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // An unknown key has both its name and its value consumed, so the loop resumes on the
          // following key.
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
    return HybrisStoreFeatureServiceTypeData(code, name)
  }

  override fun toJson(writer: JsonWriter, value_: HybrisStoreFeatureServiceTypeData?) {
    // A null value is rejected here. Code that may hold null must go through nullSafe.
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

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("HybrisStoreFeatureServiceTypeData")
          .append(')')
    }
}
