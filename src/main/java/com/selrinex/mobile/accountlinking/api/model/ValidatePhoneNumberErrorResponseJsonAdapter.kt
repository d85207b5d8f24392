/*
 * Reads and writes ValidatePhoneNumberErrorResponse as a JSON object with the keys success and
 * errorMsg. fromJson collects both fields in any order through one shared String adapter and skips
 * unknown keys. It builds the object only after the closing brace, while toJson writes both keys
 * in a fixed order.
 */
package com.selrinex.mobile.accountlinking.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidatePhoneNumberErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidatePhoneNumberErrorResponse>() {
  /**
   * selectName returns 0 for success, 1 for errorMsg and -1 for any other key; the when branches
   * below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "errorMsg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "success")

  /**
   * The capacity 54 equals the 21 characters of the prefix, the 32 of the class name and the one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ValidatePhoneNumberErrorResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ValidatePhoneNumberErrorResponse {
    var success: String? = null
    var errorMessage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = stringAdapter.fromJson(reader)
          if (success == null) {
            // An explicit JSON null fails here, while an absent key fails only at construction
            // below; if a key repeats, its last value wins.
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
        1 -> {
          errorMessage = stringAdapter.fromJson(reader)
          if (errorMessage == null) {
            throw Util.unexpectedNull("errorMessage", "errorMsg", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidatePhoneNumberErrorResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMsg",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidatePhoneNumberErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    stringAdapter.toJson(writer, value_.success)
    writer.name("errorMsg")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
