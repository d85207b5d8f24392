package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SavePaymentInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavePaymentInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("savePaymentResponse")

  private val savePaymentDTOAdapter: JsonAdapter<SavePaymentDTO> = moshi.adapter(SavePaymentDTO::class.java, emptySet(),
      "savePaymentDTO")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SavePaymentInfoResponse").append(')') }

  override fun fromJson(reader: JsonReader): SavePaymentInfoResponse {
    var savePaymentDTO: SavePaymentDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> savePaymentDTO = savePaymentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savePaymentDTO", "savePaymentResponse", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavePaymentInfoResponse(
        savePaymentDTO = savePaymentDTO ?: throw Util.missingProperty("savePaymentDTO", "savePaymentResponse", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavePaymentInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("savePaymentResponse")
    savePaymentDTOAdapter.toJson(writer, value_.savePaymentDTO)
    writer.endObject()
  }
}
