/*
 * Reads and writes TipAndRateRequest as a JSON object with four keys named like its properties.
 * fromJson collects the keys in any order into nullable locals, skips unknown keys and builds the
 * request only when all four are set; toJson writes them in a fixed order. Value conversion is
 * delegated to adapters obtained from Moshi at construction, with one string adapter serving both
 * text fields.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipAndRateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TipAndRateRequest>() {
  /**
   * The position of each name in this list is the index selectName returns, so it must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "rate", "shopperName",
      "tipAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "tipAmount")

  override fun fromJson(reader: JsonReader): TipAndRateRequest {
    var orderId: String? = null
    var rate: Int? = null
    var shopperName: String? = null
    var tipAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        1 -> rate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate",
            reader)
        2 -> shopperName = stringAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("shopperName", "shopperName", reader)
        3 -> tipAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipAmount",
            "tipAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which throws a missing-property error
    // here; for example, {"orderId":"a","rate":5} fails on shopperName.
    var result = TipAndRateRequest(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
        shopperName = shopperName ?: throw Util.missingProperty("shopperName", "shopperName", reader),
        tipAmount = tipAmount ?: throw Util.missingProperty("tipAmount", "tipAmount", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, request: TipAndRateRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, request.orderId)
    writer.name("rate")
    intAdapter.toJson(writer, request.rate)
    writer.name("shopperName")
    stringAdapter.toJson(writer, request.shopperName)
    writer.name("tipAmount")
    doubleAdapter.toJson(writer, request.tipAmount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"TipAndRateRequest"})"
}
