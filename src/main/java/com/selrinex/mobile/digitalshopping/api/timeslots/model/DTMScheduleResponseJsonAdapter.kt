/*
 * Converts DTMScheduleResponse to and from JSON, reading date and deliveryWindows in any order and
 * rejecting input where either is null or absent. Neither field has a default, so fromJson always
 * calls the primary constructor directly and needs no bitmask or reflection.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DTMScheduleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DTMScheduleResponse>() {

  /**
   * Positions 0 and 1 select the when branches in fromJson; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "deliveryWindows")

  @Suppress("UNCHECKED_CAST")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Nothing>(), "date")

  private val listOfDTMDeliveryWindowResponseAdapter: JsonAdapter<List<DTMDeliveryWindowResponse>> =
      moshi.adapter(
      Types.newParameterizedType(List::class.java, DTMDeliveryWindowResponse::class.java),
      emptySet<Nothing>(), "deliveryWindows")

  /**
   * A JSON null for either field throws at once through unexpectedNull, while a field never seen
   * throws missingProperty only after the whole object is read; a repeated name overwrites the
   * earlier value.
   */
  override fun fromJson(reader: JsonReader): DTMScheduleResponse {
    var date: String? = null
    var deliveryWindows: List<DTMDeliveryWindowResponse>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        1 ->
            deliveryWindows = listOfDTMDeliveryWindowResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("deliveryWindows", "deliveryWindows", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return DTMScheduleResponse(
      date = date ?: throw Util.missingProperty("date", "date", reader),
      deliveryWindows = deliveryWindows ?: throw Util.missingProperty("deliveryWindows",
          "deliveryWindows", reader)
    )
  }

  /**
   * Both names are always written, date first; a null value_ throws, so a nullable value must go
   * through the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: DTMScheduleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("deliveryWindows")
    listOfDTMDeliveryWindowResponseAdapter.toJson(writer, value_.deliveryWindows)

    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "DTMScheduleResponse" + ")"
}
