/*
 * Reads and writes UnverifiedAddressJson with Moshi, passing both of its required
 * AddressSuggestionJson properties through one delegate adapter taken from the Moshi instance.
 * fromJson fills local nullable holders while it scans the keys, then builds the object only once
 * both keys have been seen. toJson writes both names in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnverifiedAddressJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnverifiedAddressJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original", "suggested")

  private val addressSuggestionJsonAdapter: JsonAdapter<AddressSuggestionJson> =
      moshi.adapter(AddressSuggestionJson::class.java, emptySet(), "original")

  override fun toString(): String = "GeneratedJsonAdapter(${"UnverifiedAddressJson"})"

  override fun fromJson(reader: JsonReader): UnverifiedAddressJson {
    var original: AddressSuggestionJson? = null
    var suggested: AddressSuggestionJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with unexpectedNull, while a repeated key simply
        // overwrites the earlier value.
        0 -> original = addressSuggestionJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("original", "original", reader)
        1 -> suggested = addressSuggestionJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("suggested", "suggested", reader)
        -1 -> {
          // Keys outside options are skipped together with their values, so extra fields never
          // cause an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its holder null, and missingProperty reports it after the
    // object closes; for example, JSON that holds only original fails on suggested.
    return UnverifiedAddressJson(
        original = original ?: throw Util.missingProperty("original", "original", reader),
        suggested = suggested ?: throw Util.missingProperty("suggested", "suggested", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnverifiedAddressJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("original")
    addressSuggestionJsonAdapter.toJson(writer, value_.original)
    writer.name("suggested")
    addressSuggestionJsonAdapter.toJson(writer, value_.suggested)
    writer.endObject()
  }
}
