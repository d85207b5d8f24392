/*
 * Moshi adapter for BenefitBalanceRequestJson, built on one String adapter. The type has no
 * optional fields, so the adapter needs no mask or reflective constructor and always calls the
 * primary constructor.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitBalanceRequestJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitBalanceRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selrinexToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selrinexToken")

  override fun fromJson(reader: JsonReader): BenefitBalanceRequestJson {
    var selrinexToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once. If selrinexToken appears more than once, the last
        // value wins.
        0 -> selrinexToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selrinexToken", "selrinexToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty throws here, so an empty object {} never produces
    // a request.
    return BenefitBalanceRequestJson(
        selrinexToken = selrinexToken ?: throw Util.missingProperty("selrinexToken", "selrinexToken",
            reader)
    )
  }

  /**
   * The output is always an object with exactly the one key.
   */
  override fun toJson(writer: JsonWriter, value: BenefitBalanceRequestJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selrinexToken")
    stringAdapter.toJson(writer, value.selrinexToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("BenefitBalanceRequestJson").append(')')
  }
}
