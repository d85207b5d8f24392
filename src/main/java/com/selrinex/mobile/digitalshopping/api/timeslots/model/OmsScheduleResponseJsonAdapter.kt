/*
 * Reads and writes OmsScheduleResponse JSON with Moshi. fromJson sends "date" to a String adapter
 * and "deliveryWindows" to a list adapter, which hands each element to the adapter Moshi finds for
 * OmsDeliveryWindowResponse. Unknown keys are skipped. Both fields are required: a null value
 * fails at once, and an absent one fails after the object closes.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OmsScheduleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OmsScheduleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "deliveryWindows")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * The list type is built with Types.newParameterizedType so that Moshi resolves an adapter for a
   * List of OmsDeliveryWindowResponse rather than for a raw List.
   */
  private val listOfOmsDeliveryWindowResponseAdapter: JsonAdapter<List<OmsDeliveryWindowResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, OmsDeliveryWindowResponse::class.java), emptySet(),
      "deliveryWindows")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OmsScheduleResponse").append(')') }

  public override fun fromJson(reader: JsonReader): OmsScheduleResponse {
    var `date`: String? = null
    var deliveryWindows: List<OmsDeliveryWindowResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          `date` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
              "date", reader)
        }
        1 -> {
          // An empty array is accepted and yields an empty list. Only a JSON null is rejected
          // here.
          deliveryWindows = listOfOmsDeliveryWindowResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deliveryWindows", "deliveryWindows", reader)

        }
      }
    }
    reader.endObject()
    // For example, {"date":"x"} reads cleanly but then throws missingProperty for deliveryWindows.
    return OmsScheduleResponse(
        `date` = `date` ?: throw Util.missingProperty("date", "date", reader),
        deliveryWindows = deliveryWindows ?: throw Util.missingProperty("deliveryWindows", "deliveryWindows", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OmsScheduleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.`date`)
    writer.name("deliveryWindows")
    listOfOmsDeliveryWindowResponseAdapter.toJson(writer, value_.deliveryWindows)
    writer.endObject()
  }
}
