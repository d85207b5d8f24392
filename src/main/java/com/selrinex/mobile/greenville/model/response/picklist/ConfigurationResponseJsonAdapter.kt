/*
 * Converts ConfigurationResponse to and from JSON with Moshi, writing the eight keys in a fixed
 * order. Reading walks the object once and collects each matched key into a nullable local,
 * skipping unknown keys. A repeated key overwrites the earlier value. After the closing brace it
 * builds the result and fails on the first required key that never appeared.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * @see ConfigurationResponse
 */
public class ConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigurationResponse>()
    {
  /**
   * Order matters: selectName returns a position in this list, and fromJson's when branches match
   * those numbers, from 0 for effectiveStartDate to 7 for legacyGroupID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("effectiveStartDate",
      "configuration", "terminalGroupName", "startingTerminalNumber", "endingTerminalNumber",
      "configurationId", "terminalGroupId", "legacyGroupID")

  /**
   * One String adapter serves both effectiveStartDate and terminalGroupName; the last argument
   * only names the property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "effectiveStartDate")

  private val configurationDetailResponseAdapter: JsonAdapter<ConfigurationDetailResponse> =
      moshi.adapter(ConfigurationDetailResponse::class.java, emptySet(), "configuration")

  /**
   * Built for the primitive int type and shared by all four Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "startingTerminalNumber")

  /**
   * With Any::class.java Moshi supplies its general object adapter, which reads whatever JSON
   * value is present: maps, lists, strings, numbers, booleans or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "legacyGroupID")

  override fun toJson(writer: JsonWriter, value_: ConfigurationResponse?) {
      // A null value is refused; writing null needs this adapter wrapped with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("effectiveStartDate")
      stringAdapter.toJson(writer, value_.effectiveStartDate)
      writer.name("configuration")
      configurationDetailResponseAdapter.toJson(writer, value_.configuration)
      writer.name("terminalGroupName")
      stringAdapter.toJson(writer, value_.terminalGroupName)
      writer.name("startingTerminalNumber")
      intAdapter.toJson(writer, value_.startingTerminalNumber)
      writer.name("endingTerminalNumber")
      intAdapter.toJson(writer, value_.endingTerminalNumber)
      writer.name("configurationId")
      intAdapter.toJson(writer, value_.configurationId)
      writer.name("terminalGroupId")
      intAdapter.toJson(writer, value_.terminalGroupId)
      writer.name("legacyGroupID")
      nullableAnyAdapter.toJson(writer, value_.legacyGroupID)
      writer.endObject()
  }

  /**
   * Required fields start as null so that a missing key shows up after the loop, and legacyGroupID
   * is the only one allowed to stay null.
   */
  override fun fromJson(reader: JsonReader): ConfigurationResponse {
    var effectiveStartDate: String? = null
    var configuration: ConfigurationDetailResponse? = null
    var terminalGroupName: String? = null
    var startingTerminalNumber: Int? = null
    var endingTerminalNumber: Int? = null
    var configurationId: Int? = null
    var terminalGroupId: Int? = null
    var legacyGroupID: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails here through unexpectedNull, while an absent key
          // fails only after endObject through missingProperty.
          effectiveStartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("effectiveStartDate",
              "effectiveStartDate", reader)
        }
        1 -> {
          configuration = configurationDetailResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configuration", "configuration", reader)
        }
        2 -> {
          terminalGroupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalGroupName",
              "terminalGroupName", reader)
        }
        3 -> {
          startingTerminalNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startingTerminalNumber", "startingTerminalNumber", reader)
        }
        4 -> {
          endingTerminalNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endingTerminalNumber",
              "endingTerminalNumber", reader)
        }
        5 -> {
          configurationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configurationId",
              "configurationId", reader)
        }
        6 -> {
          terminalGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalGroupId",
              "terminalGroupId", reader)
        }
        7 -> {
          // No null check here: a JSON null leaves legacyGroupID null, the same as an absent key.
          legacyGroupID = nullableAnyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so keys this
          // class doesn't know are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so when several are missing the error names
    // the first one, for example effectiveStartDate before configuration.
    return ConfigurationResponse(
        effectiveStartDate = effectiveStartDate ?: throw Util.missingProperty("effectiveStartDate",
        "effectiveStartDate", reader),
        configuration = configuration ?: throw Util.missingProperty("configuration", "configuration", reader),
        terminalGroupName = terminalGroupName ?: throw Util.missingProperty("terminalGroupName",
        "terminalGroupName", reader),
        startingTerminalNumber = startingTerminalNumber ?: throw Util.missingProperty("startingTerminalNumber",
        "startingTerminalNumber", reader),
        endingTerminalNumber = endingTerminalNumber ?: throw Util.missingProperty("endingTerminalNumber",
        "endingTerminalNumber", reader),
        configurationId = configurationId ?: throw Util.missingProperty("configurationId", "configurationId",
        reader),
        terminalGroupId = terminalGroupId ?: throw Util.missingProperty("terminalGroupId", "terminalGroupId",
        reader),
        legacyGroupID = legacyGroupID
    )
  }

  /**
   * Capacity 43 is the exact length: 21 for GeneratedJsonAdapter(, 21 for ConfigurationResponse
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConfigurationResponse").append(')')
  }
}
