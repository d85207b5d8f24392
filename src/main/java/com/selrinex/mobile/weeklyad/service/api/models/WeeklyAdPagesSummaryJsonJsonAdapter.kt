/*
 * Reads and writes WeeklyAdPagesSummaryJson with Moshi. fromJson reads the object once, keeps each
 * known key in a local and skips the rest, then calls the constructor directly. No property has a
 * default, so no presence mask or reflective constructor is needed, and every field must be
 * present and non-null. The pages list is handed element by element to Moshi's adapter for
 * WeeklyAdPageJson. toJson writes the four keys in a fixed order.
 */
package com.selrinex.mobile.weeklyad.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WeeklyAdPagesSummaryJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<WeeklyAdPagesSummaryJson>() {
  /**
   * selectName returns the position in this list, so flyerUrl is index 1 and fills publicationUrl.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("vehicleId", "flyerUrl", "thumbnailImageUrl", "pages")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "vehicleId")

  private val listOfWeeklyAdPageJsonAdapter: JsonAdapter<List<WeeklyAdPageJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WeeklyAdPageJson::class.java), emptySet(),
          "pages")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WeeklyAdPagesSummaryJson").append(')') }

  override fun fromJson(reader: JsonReader): WeeklyAdPagesSummaryJson {
    var vehicleId: String? = null
    var publicationUrl: String? = null
    var thumbnailImageUrl: String? = null
    var pages: List<WeeklyAdPageJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped name and value together, so extra fields in the response do
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> vehicleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId",
            "vehicleId", reader)
        // An explicit null fails at once through unexpectedNull, and a missing key is caught after
        // the loop by missingProperty; both name the Kotlin property and the JSON key. A repeated
        // key keeps its last value.
        1 -> publicationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicationUrl",
            "flyerUrl", reader)
        2 -> thumbnailImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailImageUrl",
            "thumbnailImageUrl", reader)
        3 -> pages = listOfWeeklyAdPageJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
            "pages", reader)
      }
    }
    reader.endObject()
    return WeeklyAdPagesSummaryJson(
        vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
        publicationUrl = publicationUrl ?: throw Util.missingProperty("publicationUrl", "flyerUrl", reader),
        thumbnailImageUrl = thumbnailImageUrl ?: throw Util.missingProperty("thumbnailImageUrl",
            "thumbnailImageUrl", reader),
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WeeklyAdPagesSummaryJson?) {
    // Null must be handled by wrapping the adapter with nullSafe(); otherwise writing null ends
    // here with a NullPointerException.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("vehicleId")
    stringAdapter.toJson(writer, value_.vehicleId)
    writer.name("flyerUrl")
    stringAdapter.toJson(writer, value_.publicationUrl)
    writer.name("thumbnailImageUrl")
    stringAdapter.toJson(writer, value_.thumbnailImageUrl)
    writer.name("pages")
    listOfWeeklyAdPageJsonAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }
}
