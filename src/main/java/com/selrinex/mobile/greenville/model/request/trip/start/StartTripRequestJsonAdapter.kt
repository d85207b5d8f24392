/*
 * Converts StartTripRequest objects to and from a JSON object with the keys type, header and
 * eventData, passing each value to an adapter taken from the Moshi instance at construction.
 * Reading accepts the keys in any order, skips unknown keys, and builds the request only after the
 * object closes. Writing emits the three keys in a fixed order.
 */
package com.selrinex.mobile.greenville.model.request.trip.start

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartTripRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StartTripRequest>() {
  /**
   * selectName returns the index of the matched name here, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "header",
      "eventData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val startTripRequestHeaderAdapter: JsonAdapter<StartTripRequestHeader> =
      moshi.adapter(StartTripRequestHeader::class.java, emptySet(), "header")

  private val startTripRequestEventDataAdapter: JsonAdapter<StartTripRequestEventData> =
      moshi.adapter(StartTripRequestEventData::class.java, emptySet(), "eventData")

  public override fun fromJson(reader: JsonReader): StartTripRequest {
    var type: String? = null
    var header: StartTripRequestHeader? = null
    var eventData: StartTripRequestEventData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with a JSON null fails at once through unexpectedNull, while a missing key
      // fails only after the loop ends.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> header = startTripRequestHeaderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                "header", reader)
        2 -> eventData = startTripRequestEventDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("eventData", "eventData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only type and header reaches this point with eventData still
    // null, so missingProperty is thrown.
    return StartTripRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        eventData = eventData ?: throw Util.missingProperty("eventData", "eventData", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: StartTripRequest?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null. Wrapping the adapter with
      // nullSafe lets null through.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("header")
    startTripRequestHeaderAdapter.toJson(writer, value.header)
    writer.name("eventData")
    startTripRequestEventDataAdapter.toJson(writer, value.eventData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("StartTripRequest").append(')')
  }
}
