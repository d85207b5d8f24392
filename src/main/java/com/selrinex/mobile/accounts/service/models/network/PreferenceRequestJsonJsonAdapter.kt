/*
 * Converts between JSON objects and PreferenceRequestJson for Moshi, where both properties are
 * required and non-null. fromJson collects each known name into a nullable local, skips unknown
 * names, then builds the object. It throws if either name was absent or explicitly null. toJson
 * writes both names in order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreferenceRequestJsonJsonAdapter(

    moshi: Moshi

) : JsonAdapter<PreferenceRequestJson>() {

  private val options: JsonReader.Options = JsonReader.Options.of("preferenceKey", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "preferenceKey")

  /**
   * Built from a parameterized List<String> type so Moshi supplies an adapter that knows the
   * element type, not a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "values")

  override fun fromJson(reader: JsonReader): PreferenceRequestJson {
    reader.beginObject()
    var preferenceKey: String? = null
    var values: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value, so the last one wins.
        0 -> preferenceKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preferenceKey", "preferenceKey", reader)
        1 -> values = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("values", "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means the name never appeared, because an explicit JSON null
    // already threw unexpectedNull while reading. missingProperty reports that absence.
    return PreferenceRequestJson(
        preferenceKey = preferenceKey ?: throw
            Util.missingProperty("preferenceKey", "preferenceKey", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreferenceRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferenceKey")
    stringAdapter.toJson(writer, value_.preferenceKey)
    writer.name("values")
    listOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  /**
   * Capacity 43 is 21 characters of prefix, 21 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PreferenceRequestJson").append(')')
    }
}
