/*
 * Converts UpdatePhoneNumberRequest to and from JSON, mapping its phoneNumber property to the
 * single key phone through a String adapter obtained once from Moshi. Reading has no defaults to
 * fall back on, so the key must be present and non-null.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class: UpdatePhoneNumberRequest
 *
 * ```
 */
internal class UpdatePhoneNumberRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePhoneNumberRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  public override fun toString(): String =
      buildString(46) {
        append("GeneratedJsonAdapter(").append("UpdatePhoneNumberRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): UpdatePhoneNumberRequest {
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate phone key overwrites an earlier one, and an explicit null fails at
        // once.
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phoneNumber", "phone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing phone key reaches this point as null and fails with a missingProperty error naming
    // both the property and the key.
    return UpdatePhoneNumberRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatePhoneNumberRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
