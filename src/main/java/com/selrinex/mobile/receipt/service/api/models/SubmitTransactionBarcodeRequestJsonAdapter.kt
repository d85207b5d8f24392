/*
 * Converts SubmitTransactionBarcodeRequest to and from a JSON object with one required key,
 * barcode. fromJson skips unknown keys, and if barcode appears more than once, the last value is
 * kept.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubmitTransactionBarcodeRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubmitTransactionBarcodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("barcode")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "barcode"
  )

  override fun fromJson(reader: JsonReader): SubmitTransactionBarcodeRequest {
    var barcode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here with unexpectedNull. This is kept apart from a missing
        // key, which fails after the loop with missingProperty.
        0 -> barcode = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("barcode", "barcode", reader)
      }
    }
    reader.endObject()
   // The object is built only after endObject, so the whole JSON object is read before a missing
   // barcode is reported.
   return SubmitTransactionBarcodeRequest(
      barcode = barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: SubmitTransactionBarcodeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("barcode")
    stringAdapter.toJson(writer, value.barcode)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("SubmitTransactionBarcodeRequest").append(')') }
}
