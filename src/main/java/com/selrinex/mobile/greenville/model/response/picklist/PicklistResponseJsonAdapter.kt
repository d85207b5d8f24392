/*
 * Reads and writes PicklistResponse JSON, handing each payload entry to Moshi's adapter for
 * PayloadResponse and handling the success flag directly. Both keys are required: an explicit null
 * fails at once, a missing key fails after the object closes, and unknown keys are skipped.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PicklistResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PicklistResponse>() {
  /**
   * Index 0 is payload and index 1 is isSuccess, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payload", "isSuccess")

  private val listOfPayloadResponseAdapter: JsonAdapter<List<PayloadResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PayloadResponse::class.java),
          emptySet(), "payload")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")


  override fun fromJson(reader: JsonReader): PicklistResponse {
    var payload: List<PayloadResponse>? = null
    var isSuccess: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty JSON array is accepted and gives an empty list; only null is rejected here.
        0 -> payload = listOfPayloadResponseAdapter.fromJson(reader) ?: throw unexpectedNull("payload",
            "payload", reader)
        1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSuccess",
            "isSuccess", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input that has only {"isSuccess":true}, payload is still null at this point, so
    // missingProperty is thrown for payload.
    return PicklistResponse(
        payload = payload ?: throw missingProperty("payload", "payload", reader),
        isSuccess = isSuccess ?: throw missingProperty("isSuccess", "isSuccess", reader)
        )
  }


  override fun toJson(writer: JsonWriter, value_: PicklistResponse?) {
    if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("payload")
    listOfPayloadResponseAdapter.toJson(writer, value_.payload)
    writer.name("isSuccess")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.endObject()
  }


  /**
   * 38 is the exact length of GeneratedJsonAdapter(PicklistResponse).
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("PicklistResponse").append(')')
  }
}
