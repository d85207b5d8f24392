/*
 * Reads and writes HybrisSuggestion JSON with its single required "value" key. Unknown keys are
 * skipped. Because value has no default, the reader needs no mask or reflection and simply fails
 * when the key is missing or null.
 */
package com.selrinex.mobile.product.model.hybris.api.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HybrisSuggestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisSuggestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): HybrisSuggestion {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        // A key that is present with a null value throws the exception from Util.unexpectedNull.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        else -> {}
      }
    }
    reader.endObject()
    // A missing key is detected only after the whole object is consumed, and throws the exception
    // from Util.missingProperty.
    return HybrisSuggestion(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: HybrisSuggestion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HybrisSuggestion").append(')')
  }
}
