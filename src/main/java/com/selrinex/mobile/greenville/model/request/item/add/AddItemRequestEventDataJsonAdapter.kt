/*
 * Reads and writes AddItemRequestEventData as a JSON object with four required keys. One String
 * adapter serves all three text fields, and a Double adapter serves quantityWeight. Decoding fills
 * nullable locals in whatever order the keys arrive and constructs the object only after
 * endObject, so every key must have appeared. Encoding writes the keys in declaration order.
 */
package com.selrinex.mobile.greenville.model.request.item.add

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddItemRequestEventDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddItemRequestEventData>() {
  /**
   * The position in this list gives the index that selectName returns: barcodeData 0,
   * unitEntryType 1, quantityWeight 2, correlationId 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("barcodeData", "unitEntryType", "quantityWeight", "correlationId")

  /**
   * This adapter is requested with the name barcodeData, but the same instance also reads and
   * writes unitEntryType and correlationId.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "barcodeData")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "quantityWeight")

  override fun fromJson(reader: JsonReader): AddItemRequestEventData {
    var barcodeData: String? = null
    var unitEntryType: String? = null
    var quantityWeight: Double? = null
    var correlationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the last value wins. A JSON null for any known key throws unexpectedNull
      // at once rather than waiting for the end of the object.
      when (reader.selectName(options)) {
        0 -> {
          // barcodeData
          barcodeData = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("barcodeData", "barcodeData", reader)
        }

        1 -> {
          // unitEntryType
          unitEntryType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("unitEntryType", "unitEntryType", reader)
        }

        2 -> {
          // quantityWeight
          quantityWeight = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("quantityWeight", "quantityWeight", reader)
        }

        3 -> {
          // correlationId
          correlationId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("correlationId", "correlationId", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws missingProperty. For example, an object that lacks correlationId
    // fails here even when the other three keys were read.
    return AddItemRequestEventData(
        barcodeData = barcodeData ?: throw Util.missingProperty("barcodeData", "barcodeData", reader),
        unitEntryType = unitEntryType ?: throw Util.missingProperty("unitEntryType", "unitEntryType",
            reader),
        quantityWeight = quantityWeight ?: throw Util.missingProperty("quantityWeight", "quantityWeight",
            reader),
        correlationId = correlationId ?: throw Util.missingProperty("correlationId", "correlationId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddItemRequestEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("barcodeData")
    stringAdapter.toJson(writer, value_.barcodeData)
    writer.name("unitEntryType")
    stringAdapter.toJson(writer, value_.unitEntryType)
    writer.name("quantityWeight")
    doubleAdapter.toJson(writer, value_.quantityWeight)
    writer.name("correlationId")
    stringAdapter.toJson(writer, value_.correlationId)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length: 21 for the prefix, 23 for AddItemRequestEventData and
   * 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AddItemRequestEventData").append(')')
    }
}
