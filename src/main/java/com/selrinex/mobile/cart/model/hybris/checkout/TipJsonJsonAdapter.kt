/*
 * Converts TipJson to and from a JSON object with the keys "percent" and "value". fromJson reads
 * the keys in any order into nullable locals and skips unknown keys. It builds TipJson only after
 * the object ends and only if both keys were present. toJson always writes both keys in a fixed
 * order.
 */
package com.selrinex.mobile.cart.model.hybris.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TipJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TipJson>() {
  /**
   * Each name's position here is the index that selectName returns, so the when cases 0 and 1 must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percent", "value")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "percent")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): TipJson {
    var percent: Boolean? = null
    var value_: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once instead of leaving the field unset.
        0 -> percent = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("percent", "percent", reader)
        1 -> value_ = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For example, {"percent":true,"value":15,"x":1} still parses, and "x" is dropped
          // without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here, so it throws missingProperty.
    return TipJson(
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TipJson?): Unit {
    // A nullable tip has to be written through a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percent")
    booleanAdapter.toJson(writer, value_.percent)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TipJson").append(')')
    }
}
