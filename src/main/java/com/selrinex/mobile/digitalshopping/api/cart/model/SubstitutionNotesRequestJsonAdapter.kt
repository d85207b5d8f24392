/*
 * Converts SubstitutionNotesRequest to and from a JSON object with one notes key. Both directions
 * go through the adapter Moshi supplies for a nullable string qualified with SerializedNulls.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.core.util.moshi.SerializedNulls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SubstitutionNotesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubstitutionNotesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notes")

  /**
   * The qualifier set is read by reflection from this field's own annotation, so Moshi returns
   * whatever adapter is registered for SerializedNulls.
   */
  @SerializedNulls
  private val nullableStringAtSerializedNullsAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, Types.getFieldJsonQualifierAnnotations(
      SubstitutionNotesRequestJsonAdapter::class.java, "nullableStringAtSerializedNullsAdapter"),
      "notes")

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
    // A missing notes key and an explicit null both give null notes.
    return SubstitutionNotesRequest(
      notes = notes
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubstitutionNotesRequest?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    // The key is written even when notes is null, leaving that value to the qualified adapter.
    writer.name("notes")
    nullableStringAtSerializedNullsAdapter.toJson(writer, value_.notes)
    writer.endObject()
  }
}
