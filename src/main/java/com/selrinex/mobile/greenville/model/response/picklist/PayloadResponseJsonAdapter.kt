/*
 * Converts PayloadResponse to and from JSON. fromJson walks the object once, matches each key
 * against a prebuilt options table, and passes the key's value to a child adapter for String, Int
 * or the configurations list. The results sit in nullable locals until the object closes, and only
 * then is the data class built. toJson writes the same five keys in a fixed order through the same
 * child adapters.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PayloadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PayloadResponse>() {
  /**
   * The key order here fixes the indexes that selectName returns: configurationTypeName is 0 and
   * configurations is 4, matching the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("configurationTypeName", "configurationTypeId",
      "configurationSubTypeName", "configurationSubTypeId", "configurations")

  /**
   * Shared by configurationTypeName and configurationSubTypeName; the Int adapter below likewise
   * serves both id fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "configurationTypeName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "configurationTypeId")

  private val listOfConfigurationResponseAdapter:
      JsonAdapter<List<ConfigurationResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConfigurationResponse::class.java), emptySet(),
      "configurations")

  override fun toString(): String = "GeneratedJsonAdapter(${"PayloadResponse"})"

  override fun fromJson(reader: JsonReader): PayloadResponse {
    var configurationTypeName: String? = null
    var configurationTypeId: Int? = null
    var configurationSubTypeName: String? = null
    var configurationSubTypeId: Int? = null
    var configurations: List<ConfigurationResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1, so its name and value are skipped; a repeated known key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails at once with unexpectedNull rather than leaving the
        // local null.
        0 -> configurationTypeName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("configurationTypeName", "configurationTypeName", reader)
        1 -> configurationTypeId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("configurationTypeId", "configurationTypeId", reader)
        2 -> configurationSubTypeName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("configurationSubTypeName", "configurationSubTypeName", reader)
        3 -> configurationSubTypeId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("configurationSubTypeId", "configurationSubTypeId", reader)
        4 -> configurations = listOfConfigurationResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("configurations", "configurations", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and the first such field in argument order
    // raises missingProperty, so a payload lacking configurations is rejected.
    return PayloadResponse(
        configurationTypeName = configurationTypeName ?: throw
            Util.missingProperty("configurationTypeName", "configurationTypeName", reader),
        configurationTypeId = configurationTypeId ?: throw
            Util.missingProperty("configurationTypeId", "configurationTypeId", reader),
        configurationSubTypeName = configurationSubTypeName ?: throw
            Util.missingProperty("configurationSubTypeName", "configurationSubTypeName", reader),
        configurationSubTypeId = configurationSubTypeId ?: throw
            Util.missingProperty("configurationSubTypeId", "configurationSubTypeId", reader),
        configurations = configurations ?: throw
            Util.missingProperty("configurations", "configurations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayloadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configurationTypeName")
    stringAdapter.toJson(writer, value_.configurationTypeName)
    writer.name("configurationTypeId")
    intAdapter.toJson(writer, value_.configurationTypeId)
    writer.name("configurationSubTypeName")
    stringAdapter.toJson(writer, value_.configurationSubTypeName)
    writer.name("configurationSubTypeId")
    intAdapter.toJson(writer, value_.configurationSubTypeId)
    writer.name("configurations")
    // Keys are written in the same order as the options table, whatever the order of the input.
    listOfConfigurationResponseAdapter.toJson(writer, value_.configurations)
    writer.endObject()
  }
}
