/*
 * Converts BunchaItem to and from a JSON object with the keys fee and store, using Moshi's
 * built-in Double and String adapters. Reading gathers both values into nullable locals and skips
 * unknown keys. It builds the item only after the object closes. Writing always emits fee before
 * store.
 */
package com.selrinex.mobile.featureflag.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BunchaItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BunchaItem>() {
  /**
   * The order of the names sets the indexes that selectName returns below: fee is 0 and store is
   * 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fee", "store")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "fee")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "store")

  override fun fromJson(reader: JsonReader): BunchaItem {
    var fee: Double? = null
    var store: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. An explicit JSON null throws
      // instead of being stored.
      when (reader.selectName(options)) {
        0 -> {
          // fee
          fee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
        }

        1 -> {
          // store
          store = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store", "store", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that throws a missing-property error
    // here.
    return BunchaItem(
        fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
        store = store ?: throw Util.missingProperty("store", "store", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BunchaItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fee")
    doubleAdapter.toJson(writer, value_.fee)
    writer.name("store")
    stringAdapter.toJson(writer, value_.store)
    writer.endObject()
  }

  /**
   * The capacity of 32 fits exactly: 21 characters of prefix, 10 for BunchaItem and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BunchaItem").append(')')
    }
}
