package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.core.util.moshi.SerializedNulls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubstitutionNotesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubstitutionNotesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notes")

  @field:SerializedNulls
  private val nullableStringAtSerializedNullsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtSerializedNullsAdapter"), "notes")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubstitutionNotesRequest").append(')') }

  override fun fromJson(reader: JsonReader): SubstitutionNotesRequest {
    var notes: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> notes = nullableStringAtSerializedNullsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubstitutionNotesRequest(
        notes = notes
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubstitutionNotesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notes")
    nullableStringAtSerializedNullsAdapter.toJson(writer, value_.notes)
    writer.endObject()
  }
}
