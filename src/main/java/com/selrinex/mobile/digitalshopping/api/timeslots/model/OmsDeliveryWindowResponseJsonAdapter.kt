/*
 * Converts OmsDeliveryWindowResponse objects to and from JSON objects with Moshi. fromJson matches
 * each key against the options table to pick a delegate adapter and keeps each value in a local
 * variable. It builds the object only after the whole JSON object has been read. toJson writes the
 * five keys in a fixed order. id, startTime, endTime and availability must be present and
 * non-null, while lockTime may be absent or null.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OmsDeliveryWindowResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OmsDeliveryWindowResponse>() {
  /**
   * Each key's position here is the case number matched in fromJson, so the two must stay in step
   * when keys are added or reordered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "startTime", "endTime", "lockTime", "availability")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "lockTime")

  private val omsDeliveryAvailabilityResponseAdapter: JsonAdapter<OmsDeliveryAvailabilityResponse>
      = moshi.adapter(OmsDeliveryAvailabilityResponse::class.java, emptySet(), "availability")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OmsDeliveryWindowResponse").append(')') }

  public override fun fromJson(reader: JsonReader): OmsDeliveryWindowResponse {
    var id: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var lockTime: String? = null
    var availability: OmsDeliveryAvailabilityResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values, so extra fields in the payload
          // are ignored and reading stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a JSON null throws here at once. A key that is absent fails
          // only later, when the object is built.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
        }
        1 -> {
          startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "startTime", reader)
        }
        2 -> {
          endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
              "endTime", reader)
        }
        // The result is assigned without a null check, so a JSON null and a missing key both leave
        // lockTime null.
        3 -> lockTime = nullableStringAdapter.fromJson(reader)
        4 -> {
          availability = omsDeliveryAvailabilityResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("availability", "availability", reader)
        }
      }
    }
    reader.endObject()
    // Required fields still null here were never seen in the input. For example, a payload without
    // "endTime" reads to the end and then throws missingProperty for endTime.
    return OmsDeliveryWindowResponse(
        id = id ?: throw Util.missingProperty("id", "id",
        reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        lockTime = lockTime,
        availability = availability ?: throw Util.missingProperty("availability", "availability", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OmsDeliveryWindowResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("lockTime")
    // The name is written even when lockTime is null, so the writer's own null setting decides
    // what is emitted for it.
    nullableStringAdapter.toJson(writer, value_.lockTime)
    writer.name("availability")
    omsDeliveryAvailabilityResponseAdapter.toJson(writer, value_.availability)
    writer.endObject()
  }
}
