/*
 * Writes ValidatePhoneNumberRequest as a JSON object with the single key PhoneNumber and reads it
 * back, failing on a null or missing value.
 */
package com.selrinex.mobile.accountlinking.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidatePhoneNumberRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidatePhoneNumberRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PhoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  /**
   * The capacity 48 is the 21-character prefix plus the 26-character class name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ValidatePhoneNumberRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ValidatePhoneNumberRequest {
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only the key PhoneNumber maps to 0; other keys return -1 and are skipped together with
      // their values, including nested objects.
      when (reader.selectName(options)) {
        0 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          if (phoneNumber == null) {
            throw Util.unexpectedNull("phoneNumber", "PhoneNumber", reader)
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
    // A body such as {} reaches this point with phoneNumber still null and throws a
    // missing-property error.
    return ValidatePhoneNumberRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "PhoneNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidatePhoneNumberRequest?) {
    // Null values are rejected rather than written as JSON null, so callers that need null must
    // wrap this adapter in nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PhoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
